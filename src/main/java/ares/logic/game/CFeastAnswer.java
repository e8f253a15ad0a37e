/*
 * Models one quiz entry: a subject string, a list of option strings and an int CorrectAnswer,
 * sortable by id and copyable.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CFeastAnswer implements ConvMain.Checkable, Comparable<CFeastAnswer>{
	@Override
	public int compareTo(CFeastAnswer o) {
		return id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	public CFeastAnswer(){
	}
	public CFeastAnswer(CFeastAnswer arg){
		this.id = arg.id;
		this.subject = arg.subject;
		// Shallow copy: both objects share the same option list, so adding to it through one shows
		// up in the other.
		this.option = arg.option;
		this.CorrectAnswer = arg.CorrectAnswer;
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
	public String subject = null;
	public String getSubject(){
		return subject;
	}
	public void setSubject(String v){
		subject = v;
	}
	/**
	 * Has no initializer, so it stays null until setOption runs; getOption hands out the stored
	 * list itself, not a copy.
	 */
	public ArrayList<String> option;
	public ArrayList<String> getOption(){
		return option;
	}
	public void setOption(ArrayList<String> v){
		option = v;
	}
	public int CorrectAnswer = 0;
	public int getCorrectAnswer(){
		return CorrectAnswer;
	}
	public void setCorrectAnswer(int v){
		CorrectAnswer = v;
	}
}
