/*
 * Holds int codes named for reincarnation requirements, each described by its own comment, in a
 * holder class that cannot be instantiated.
 */
package ares.logic.item.groceries;

public class Constant 
{   
    private Constant()
    {
      // Throws even when reached through reflection, so the class is only ever used for its static
      // fields.
      throw new AssertionError("不允许生成实例");
    }
    
    /**
     * 需要提升10转
     */
    public static final int NEED_10LEVEL_PRESENT = 141090;
    
    /**
     * 需要提升20转
     */
    public static final int NEED_20LEVEL_PRESENT = 141091;
    
    /**
     * 需要提升30转
     */
    public static final int NEED_30LEVEL_PRESENT = 141092;
    
    /**
     * 需要提升40转
     */
    public static final int NEED_40LEVEL_PRESENT = 141093;
    
    /**
     * 需要提升50转
     */
    public static final int NEED_50LEVEL_PRESENT = 141094;
    
    /**
     * 转生丹不足
     */
    public static final int NOT_ENOUGH_POS_PRESENT = 141095;
}
