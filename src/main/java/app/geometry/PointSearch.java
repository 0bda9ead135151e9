package app.geometry;

import com.journeyapps.barcodescanner.Size;

/**
 * Both loops return p1 as it stands when they stop; a loop runs until the p2.d test flips, so it
 * ends only once that happens.
 */
public class PointSearch {
    public Size node;
    public int depth;
    public static final String kind= "i";

    public PointSearch(int depth, Size nd){
        this.depth = depth;
        this.node = nd;
    }
    public static Size findIntersection(Size p1, Size p2){
        // Which loop runs depends on the first p2.fitsIn(p1) result; the first loop stops on a true
        // result, the second on a false one.
        if(!p2.fitsIn(p1)){
            while(true){
                Size candidate = p1.scale(3,2);
                p1 = p1.scale(2,1);
                if(p2.fitsIn(candidate)){
                    p1 = candidate;
                    break;
                }
                if(p2.fitsIn(p1))
                    break;
            }
        }else{
            // The first next that fails p2.d is not kept; p3 is taken instead only if it passes.
            while(true){
                Size p3 = p1.scale(2,3);
                Size next = p1.scale(1,2);
                if(!p2.fitsIn(next)){
                    if(p2.fitsIn(p3))
                        p1 = p3;
                    break;
                }
                p1 = next;
            }
        }
        return p1;
    }
}
