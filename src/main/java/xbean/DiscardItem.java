/*
 * Declares an xdb bean that wraps one Item together with a long deletedate.
 */
package xbean;

import xdb.Bean;

public interface DiscardItem extends Bean {
    public DiscardItem copy();
    public DiscardItem toPoolData();
    public DiscardItem toData();
    public DiscardItem toBean();
    public DiscardItem toDataIf();
    public DiscardItem toBeanIf();

    /**
     * The Item has getters only, so it cannot be replaced here; only deletedate is settable.
     */
    public Item getItem();
    public Item getItemAsData();
    public long getDeletedate();

    public void setDeletedate(long o);
}
