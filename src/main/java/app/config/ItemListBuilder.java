/*
 * Builder over an ItemListMessage held in b, reading its items and adding new ones through static
 * ItemListMessage methods.
 */
package app.config;

import com.google.protobuf.K_2;
import com.google.protobuf.O_2;
import java.util.Collections;
import java.util.List;

public final class ItemListBuilder extends K_2 implements ItemList {
    public ItemListBuilder(O_2 defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public List getItems() {
        // The unmodifiable wrapper blocks edits through this view, so additions must go through
        // addItem.
        return Collections.unmodifiableList(((ItemListMessage)this.b).getItems());
    }

    public void addItem(Item item) {
        this.d();
        ItemListMessage.addItem((ItemListMessage)this.b, item);
    }
}
