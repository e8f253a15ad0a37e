/*
 * Declares a bean contract whose only state is a map from integer keys to QuackGiftInfo entries,
 * read through two getters.
 */
package xbean;

import xdb.Bean;

public interface QuackGift extends Bean {

    public QuackGift copy();

    public QuackGift toPoolData();

    public QuackGift toData();

    public QuackGift toBean();

    public QuackGift toDataIf();

    public QuackGift toBeanIf();

    public java.util.Map<Integer, QuackGiftInfo> getGifts();

    public java.util.Map<Integer, QuackGiftInfo> getGiftsAsData();

}
