/*
 * Declares getItems, which ItemListBuilder implements over its wrapped message.
 */
package app.config;

import com.google.protobuf.u0_2;
import java.util.List;

public interface ItemList extends u0_2 {
    public List getItems();
}
