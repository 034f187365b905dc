/*
 * b2_2 subclass whose constructor chooses, by type code, which message's default instance to pass
 * to the base.
 */
package messages;

import p6.b2_2;
import p6.f2_2;
import p6.n3_2;

public final class ProxyWrapper extends b2_2 implements n3_2 {
    public ProxyWrapper(int type) {
        super(getDefaultInstance(type));
    }
    
    /**
     * Static because it runs inside the super(...) argument, before the instance exists. Code 1
     * gives Names, 2 Tags, 3 Measure and 4 Stats. Code 0 and any other value, such as 7 or -1,
     * fall to Coordinates.
     */
    private static f2_2 getDefaultInstance(int type) {
        f2_2 result;
        switch (type) {
            case 1:
                result = Names.getDefaultInstance();
                break;
                
            case 2:
                result = Tags.getDefaultInstance();
                break;
                
            case 3:
                result = Measure.getDefaultInstance();
                break;
                
            case 4:
                result = Stats.getDefaultInstance();
                break;
                
            default:
                result = Coordinates.getDefaultInstance();
                break;
        }
        
        return result;
    }
}
