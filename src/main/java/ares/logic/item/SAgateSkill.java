/*
 * Data record of an id with a weight and a score, ordered by id through compareTo. The copy
 * constructor copies all three int values, and checkValid is empty, so no field is validated.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SAgateSkill implements ConvMain.Checkable, Comparable<SAgateSkill>
{

	@Override
	public int compareTo(SAgateSkill o)
	{
		// The id difference decides the order, e.g. 3 against 7 gives -4.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException
	{

		private static final long serialVersionUID = 1L;

	}



	public SAgateSkill(){
	}

	public SAgateSkill(SAgateSkill arg){
			id = arg.id;
			weight = arg.weight;
			score = arg.score;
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

	public int weight = 0;
	public int getWeight(){
		return weight;
	}

	public void setWeight(int v){
		weight = v;
	}

	public int score = 0;
	public int getScore(){
		return score;
	}

	public void setScore(int v){
		score = v;
	}

}
