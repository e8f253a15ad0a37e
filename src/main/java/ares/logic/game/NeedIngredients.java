/*
 * Pairs an ingredient id with a required quantity as two public ints. There is no id key and no
 * ordering, and the Checkable hook does nothing.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class NeedIngredients implements ConvMain.Checkable  {
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public NeedIngredients (){}
	
	public NeedIngredients(NeedIngredients arg) {
		this.Ingredientsid = arg.Ingredientsid;
		this.quantity = arg.quantity;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
	
		/* Q_INT -- 原料ID   */
		public int Ingredientsid = 0;
		public int getIngredientsid() {
			return Ingredientsid;
		}
		public void setIngredientsid(int Ingredientsid) {
			this.Ingredientsid=Ingredientsid;
		}
	
		/* Q_INT -- 需要数量   */
		public int quantity = 0;
		/**
		 * quantity is not checked, so a zero or negative amount is stored as given.
		 */
		public int getQuantity() {
			return quantity;
		}
		public void setQuantity(int quantity) {
			this.quantity=quantity;
		}
}
