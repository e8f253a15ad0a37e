/*
 * Declares a bean with one int status field and its getter and setter, plus the conversion
 * methods.
 */
package xbean;

import xdb.Bean;

public interface FoodAnswerInfo extends Bean {
    public FoodAnswerInfo copy();

    public FoodAnswerInfo toPoolData();

    public FoodAnswerInfo toData();

    public FoodAnswerInfo toBean();

    public FoodAnswerInfo toDataIf();

    public FoodAnswerInfo toBeanIf();

    public int getStatus();

    public void setStatus(int _v_);

}
