package app.config;

import com.google.protobuf.i1;
import com.google.protobuf.n0_2;

public abstract class MapEntryDefs {
    // Map entry with string keys and Item message values.
    public static final n0_2 entryDefinition = new n0_2(i1.STRING, i1.MESSAGE, Item.getDefaultInstance());
}
