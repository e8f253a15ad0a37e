/*
 * Bean wrapping a single int ingredients count with one getter and one setter, plus the usual copy
 * and conversion methods.
 */
package xbean;

import xdb.Bean;

public interface IngredientsInfo extends Bean {
    IngredientsInfo copy();

    IngredientsInfo toPoolData();

    IngredientsInfo toData();

    IngredientsInfo toBean();

    IngredientsInfo toDataIf();

    IngredientsInfo toBeanIf();

    public int getIngredientsnum();

    public void setIngredientsnum(int ingredientsnum);

}
