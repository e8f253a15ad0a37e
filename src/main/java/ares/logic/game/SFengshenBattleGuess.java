/*
 * Holds one set of token base amounts under an id: a general total and four side- or role-specific
 * totals. Each is a public int with a getter and setter. Records sort by id. The copy constructor
 * duplicates all six ints, so copies are independent.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SFengshenBattleGuess implements ConvMain.Checkable, Comparable<SFengshenBattleGuess>{
    
	/**
	 * Returns this.id minus o.id: ids 5 and 5 give 0, and ids 1 and 4 give -3, so 1 sorts first.
	 */
	@Override
	public int compareTo(SFengshenBattleGuess o){
		return this.id - o.id;
	}
	
    static class NeedId extends RuntimeException{
        private static final long serialVersionUID = 1L;
    }
	
	public SFengshenBattleGuess(){
    }
    public SFengshenBattleGuess(final SFengshenBattleGuess arg) {
        this.id = arg.id;
        this.tokenNum = arg.tokenNum;
        this.gjtokenNum = arg.gjtokenNum;
        this.sqtokenNum = arg.sqtokenNum;
        this.bqtokenNum = arg.bqtokenNum;
        this.slqtokenNum = arg.slqtokenNum;
    }
    
    public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {

    }
    
    
	/*配置id*/
    public int id = 0;
    
    public  int getId(){
        return id;
    }

    public void setId(int v){
        this.id = v;
    }

	/*令牌总量基础*/
    public int tokenNum = 0;
    
    /**
     * tokenNum is a separate value, not computed as the sum of the four specific totals; each
     * setter changes only its own field and leaves the others as they were.
     */
    public  int getTokenNum(){
        return tokenNum;
    }

    public void setTokenNum(int v){
        this.tokenNum = v;
    }

	/*攻击方令牌总量基础*/
    public int gjtokenNum = 0;
    
    public  int getGjtokenNum(){
        return gjtokenNum;
    }

    public void setGjtokenNum(int v){
        this.gjtokenNum = v;
    }

	/*守方令牌总量基础*/
    public int sqtokenNum = 0;
    
    public  int getSqtokenNum(){
        return sqtokenNum;
    }

    public void setSqtokenNum(int v){
        this.sqtokenNum = v;
    }

	/*豹骑令牌总量基础*/
    public int bqtokenNum = 0;
    
    public  int getBqtokenNum(){
        return bqtokenNum;
    }

    public void setBqtokenNum(int v){
        this.bqtokenNum = v;
    }

	/*上双龙大将令牌总量基础*/
    public int slqtokenNum = 0;
    
    public  int getSlqtokenNum(){
        return slqtokenNum;
    }

    public void setSlqtokenNum(int v){
        this.slqtokenNum = v;
    }

	
}
