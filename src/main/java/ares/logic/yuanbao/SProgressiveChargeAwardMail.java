/*
 * Holds one cumulative-charge reward-mail record as a plain data object. The record has a charge
 * amount range given by a minimum and a maximum, the mail to send, an amount and a refresh type.
 * It provides getters and setters, a copy constructor and ordering by id.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public
class SProgressiveChargeAwardMail
	implements ConvMain.Checkable,Comparable<SProgressiveChargeAwardMail>
{
	@Override
	public int compareTo(SProgressiveChargeAwardMail o)
    {
	    // Returns this id minus the other id, so records sort by ascending id.
	    return this.id - o.id;
    }

    static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	
	public SProgressiveChargeAwardMail(){
	}
	
	/**
	 * Copies all six int fields by value.
	 */
	public SProgressiveChargeAwardMail(SProgressiveChargeAwardMail other){
		this.id = other.id;
		this.chargeamountmin = other.chargeamountmin;
		this.chargeamountmax = other.chargeamountmax;
		this.mailid = other.mailid;
		this.hunyunum = other.hunyunum;
		this.refreshtype = other.refreshtype;
	}
	
	/**
	 * Does nothing with the map, so this method does not check that chargeamountmin is at most
	 * chargeamountmax.
	 */
	public void checkValid(Map<String,Map<Integer,?>> objs){
	}
	
	public int id = 0;
	
	public int getId(){
		return this.id;
	}
	public void setId(int v){
		this.id = v;
	}
	
	public int chargeamountmin = 0;
	
	public int getChargeamountmin(){
		return this.chargeamountmin;
	}
	public void setChargeamountmin(int v){
		this.chargeamountmin = v;
	}
	
	public int chargeamountmax = 0;
	
	public int getChargeamountmax(){
		return this.chargeamountmax;
	}
	public void setChargeamountmax(int v){
		this.chargeamountmax = v;
	}
	
	public int mailid = 0;
	
	public int getMailid(){
		return this.mailid;
	}
	public void setMailid(int v){
		this.mailid = v;
	}
	
	public int hunyunum = 0;
	
	public int getHunyunum(){
		return this.hunyunum;
	}
	public void setHunyunum(int v){
		this.hunyunum = v;
	}
	
	public int refreshtype = 0;
	
	public int getRefreshtype(){
		return this.refreshtype;
	}
	public void setRefreshtype(int v){
		this.refreshtype = v;
	}
}
