package app.geometry;

import f.g.a.p;

/**
 * Both loops return p1 as it stands when they stop; a loop runs until the p2.d test flips, so it
 * ends only once that happens.
 */
public class PointSearch {
    public p node;
    public int depth;
    public static final String kind= "i";

    public PointSearch(int depth, p nd){
        this.depth = depth;
        this.node = nd;
    }
    public static p findIntersection(p p1, p p2){
        // Which loop runs depends on the first p2.d(p1) result; the first loop stops on a true
        // result, the second on a false one.
        if(!p2.d(p1)){
            while(true){
                p candidate = p1.e(3,2);
                p1 = p1.e(2,1);
                if(p2.d(candidate)){
                    p1 = candidate;
                    break;
                }
                if(p2.d(p1))
                    break;
            }
        }else{
            // The first next that fails p2.d is not kept; p3 is taken instead only if it passes.
            while(true){
                p p3 = p1.e(2,3);
                p next = p1.e(1,2);
                if(!p2.d(next)){
                    if(p2.d(p3))
                        p1 = p3;
                    break;
                }
                p1 = next;
            }
        }
        return p1;
    }
}
