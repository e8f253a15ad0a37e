/*
 * Data record of an id with two price values, price and storageprice, ordered by id through
 * compareTo. The copy constructor copies all three ints, so a copy never shares state with its
 * source. checkValid performs no checks.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SBagPrice implements ConvMain.Checkable, Comparable<SBagPrice>{

	@Override
	public int compareTo(SBagPrice o){
		// Subtracting the ids gives the order, e.g. 10 against 10 gives 0.
		return this.id - (o.id);
	}

    static class NeedId extends RuntimeException {

		private static final long serialVersionUID = 1L;
		
    }

	
	public SBagPrice(){}
	
	public SBagPrice(SBagPrice arg){
		this.id = arg.id;
		this.price = arg.price;
		this.storageprice = arg.storageprice;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs){}
	
	public int id = 0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id = v;
	}
	
	public int price = 0;
	public int getPrice(){
		return price;
	}
	public void setPrice(int v){
		price = v;
	}
	
	public int storageprice = 0;
	public int getStorageprice(){
		return storageprice;
	}
	public void setStorageprice(int v){
		storageprice = v;
	}

}
