package app.geometry;

import com.journeyapps.barcodescanner.Size;

/**
 * Both loops return size as it stands when they stop; a loop runs until the target.fitsIn test
 * flips, so it ends only once that happens.
 */
public class PointSearch {
    public Size node;
    public int depth;
    public static final String kind= "i";

    public PointSearch(int depth, Size node){
        this.depth = depth;
        this.node = node;
    }
    public static Size scaleToFit(Size size, Size target){
        // Which loop runs depends on the first target.fitsIn(size) result; the first loop stops on
        // a true result, the second on a false one.
        if(!target.fitsIn(size)){
            while(true){
                Size candidate = size.scale(3,2);
                size = size.scale(2,1);
                if(target.fitsIn(candidate)){
                    size = candidate;
                    break;
                }
                if(target.fitsIn(size))
                    break;
            }
        }else{
            // The first next that fails target.fitsIn is not kept; twoThirds is taken instead only
            // if it passes.
            while(true){
                Size twoThirds = size.scale(2,3);
                Size next = size.scale(1,2);
                if(!target.fitsIn(next)){
                    if(target.fitsIn(twoThirds))
                        size = twoThirds;
                    break;
                }
                size = next;
            }
        }
        return size;
    }
}
