/*
 * Describes one dish: its text, a probability value, a satiety amount and a list of
 * NeedIngredients entries. All are public fields with getters and setters. Records sort by id. The
 * copy constructor duplicates the scalar fields but shares the ingredient list.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SFeastFood implements ConvMain.Checkable, Comparable<SFeastFood>{
    
	/**
	 * Sorts ascending by id: 12 against 9 gives 3, so 9 comes first.
	 */
	@Override
	public int compareTo(SFeastFood o){
		return this.id - o.id;
	}
	
    static class NeedId extends RuntimeException{
        private static final long serialVersionUID = 1L;
    }
	
	public SFeastFood(){
    }
    /**
     * Assigns Ingredientslist by reference, so the copy and arg share one list and the same
     * NeedIngredients elements.
     */
    public SFeastFood(final SFeastFood arg) {
        this.id = arg.id;
        this.food = arg.food;
        this.probability = arg.probability;
        this.FoodSatiety = arg.FoodSatiety;
        this.Ingredientslist = arg.Ingredientslist;
    }
    
    public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {

    }
    
    
	/*菜品id*/
    public int id = 0;
    
    public  int getId(){
        return id;
    }

    public void setId(int v){
        this.id = v;
    }

	/*菜品*/
    public String food = null;
    
    public  String getFood(){
        return food;
    }

    public void setFood(String v){
        this.food = v;
    }

	/*出题概率*/
    public int probability = 0;
    
    public  int getProbability(){
        return probability;
    }

    public void setProbability(int v){
        this.probability = v;
    }

	/*菜肴饱腹度*/
    public int FoodSatiety = 0;
    
    public  int getFoodSatiety(){
        return FoodSatiety;
    }

    public void setFoodSatiety(int v){
        this.FoodSatiety = v;
    }

	/*所需食材列表*/
    public ArrayList<NeedIngredients> Ingredientslist;
    
    /**
     * Returns null until setIngredientslist or a direct field write supplies a list; otherwise it
     * returns the live list.
     */
    public  ArrayList<NeedIngredients> getIngredientslist(){
        return Ingredientslist;
    }

    public void setIngredientslist(ArrayList<NeedIngredients> v){
        this.Ingredientslist = v;
    }

	
}
