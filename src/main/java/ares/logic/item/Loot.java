/*
 * Holds one loot entry: its kind (money, smoney or item) and a long value.
 */
package ares.logic.item;

public class Loot {

	public enum LOOTTYPE{MONEY,SMONEY,ITEM}
	public LOOTTYPE type;
	public long value;
	

	
}
