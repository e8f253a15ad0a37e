/*
 * Describes one food entry: its name, satiety and icon numbers, and a list of NeedIngredients
 * entries. Instances sort by id, and checkValid accepts them as they are.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CFeastFood implements ConvMain.Checkable, Comparable<CFeastFood>{
	@Override
	public int compareTo(CFeastFood o) {
		return id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	public CFeastFood(){
	}
	public CFeastFood(CFeastFood arg){
		this.id = arg.id;
		this.food = arg.food;
		this.FoodSatiety = arg.FoodSatiety;
		this.icon = arg.icon;
		// Copies only the list reference, so the new object and arg share one Ingredientslist.
		this.Ingredientslist = arg.Ingredientslist;
    }
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public int id = 0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id = v;
	}
	public String food = null;
	public String getFood(){
		return food;
	}
	public void setFood(String v){
		food = v;
	}
	public int FoodSatiety = 0;
	public int getFoodSatiety(){
		return FoodSatiety;
	}
	public void setFoodSatiety(int v){
		FoodSatiety = v;
	}
	public int icon = 0;
	/**
	 * Null until setIngredientslist is called; getIngredientslist returns this same list, which
	 * lets callers change it in place.
	 */
	public ArrayList<NeedIngredients> Ingredientslist;
	public int getIcon(){
		return icon;
	}
	public void setIcon(int v){
		icon = v;
	}
	public ArrayList<NeedIngredients> getIngredientslist(){
		return Ingredientslist;
	}
	public void setIngredientslist(ArrayList<NeedIngredients> v){
		Ingredientslist = v;
	}
}
