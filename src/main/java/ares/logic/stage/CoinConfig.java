/*
 * Coin drop record with an id, a count and three probability fields, all set to zero by its only
 * constructor.
 */
package ares.logic.stage;

public class CoinConfig {
	
	public final int id;
	public final int num;
	public final int coppperprob;
	public final int silverprob;
	public final int goldenprob;
	
	public CoinConfig(){
		id = 0;
		num = 0;
		coppperprob = 0;
		silverprob = 0;
		goldenprob = 0;
	}
}
