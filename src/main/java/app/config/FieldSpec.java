/*
 * Message with a single FieldValue field, number 1, whose presence is the lowest bit of
 * bitField0_. setField writes the value and sets that bit. The j method returns, by index, the
 * default instance, new instances, builders, layout data or one lazily built parser.
 */
package app.config;

import androidx.compose.animation.core.k_2;
import com.google.protobuf.B0_2;
import com.google.protobuf.F0_2;
import com.google.protobuf.L;
import com.google.protobuf.O_2;
import com.google.protobuf.u0_2;

public final class FieldSpec extends O_2 implements u0_2 {
    private int bitField0_;
    public static final int FIELD_FIELD_NUMBER = 1;
    private FieldValue field_;
    private static volatile B0_2 PARSER;
    private static final FieldSpec DEFAULT_INSTANCE;

    public static void setField(FieldSpec fieldSpec, FieldValue fieldValue) {
        // Calling getClass() throws NullPointerException on a null message or value before
        // anything is written.
        fieldSpec.getClass();
        fieldValue.getClass();
        fieldSpec.field_ = fieldValue;
        fieldSpec.bitField0_ |= 1;
    }

    public static FieldSpecBuilder newBuilder() {
        return (FieldSpecBuilder)DEFAULT_INSTANCE.h();
    }

    // Runtime operations of the message, selected by index.
    @Override
    public final Object j(int method) {
        // Only cases 0 to 6 return; every other mapped value ends in
        // UnsupportedOperationException.
        switch (k_2.b(method)) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // These names match the two fields above and go to F0_2 with DEFAULT_INSTANCE.
                Object[] objectArray = new Object[]{"bitField0_", "field_"};
                FieldSpec fieldSpec = DEFAULT_INSTANCE;
                return new F0_2(fieldSpec, "", objectArray);
            }
            case 3: {
                return new FieldSpec();
            }
            case 4: {
                return new FieldSpecBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // PARSER is rechecked under the class lock, so only one L is ever stored.
                B0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (FieldSpec.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new L(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        // Every case in j relies on this instance existing first.
        DEFAULT_INSTANCE = new FieldSpec();
        O_2.G(FieldSpec.class, DEFAULT_INSTANCE);
    }
}
