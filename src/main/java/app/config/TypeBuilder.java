/*
 * Builder type without members; its constructor gives the default instance to K_2.
 */
package app.config;

import com.google.protobuf.K_2;
import com.google.protobuf.O_2;
import com.google.protobuf.u0_2;

public final class TypeBuilder extends K_2 implements u0_2 {
    public TypeBuilder(O_2 defaultInstance) {
        super(defaultInstance);
    }
}
