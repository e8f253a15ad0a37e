/*
 * Data record pairing an id with a mail id, ordered by id through compareTo. The copy constructor
 * copies both ints, and checkValid performs no checks.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SAnonyCardGift implements ConvMain.Checkable, Comparable<SAnonyCardGift>
{

	@Override
	public int compareTo(SAnonyCardGift o)
	{
		// The id difference gives the order, e.g. 5 against 2 gives 3, so this record sorts after.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException
	{

		private static final long serialVersionUID = 1L;

	}



	public SAnonyCardGift(){
	}

	public SAnonyCardGift(SAnonyCardGift arg){
			id = arg.id;
			mailid = arg.mailid;
	}



	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs){
	}

	public int id = 0;
	public int getId(){
		return id;
	}

	public void setId(int v){
		id = v;
	}

	public int mailid = 0;
	public int getMailid(){
		return mailid;
	}

	public void setMailid(int v){
		mailid = v;
	}

}
