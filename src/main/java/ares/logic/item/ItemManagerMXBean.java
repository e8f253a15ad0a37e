package ares.logic.item;

/**
 * The MXBean suffix makes this a JMX MXBean interface, implemented by ItemManagerImp.
 */
public interface ItemManagerMXBean {
	  /**
	   *
	   * @param roleid    加物品的人
	   * @param bagid    加在哪种背包
	   * @param itemid    物品的id
	   * @param number    个数
	   * @param availtime  有效时间
	   */
	  int addItemToBag(long roleid,int bagid,int itemid,int number,int availtime,int countertype);
}
