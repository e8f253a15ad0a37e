/*
 * Holds one quiz question: an id, the question text, a list of option strings and an int for the
 * correct answer. Fields are public with accessors. Records sort by id and can be copied.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SFeastAnswer implements ConvMain.Checkable, Comparable<SFeastAnswer>{
    
	@Override
	public int compareTo(SFeastAnswer o){
		return this.id - o.id;
	}
	
    static class NeedId extends RuntimeException{
        private static final long serialVersionUID = 1L;
    }
	
	public SFeastAnswer(){
    }
    /**
     * The option list is copied by reference, so adding to or removing from the copy's list also
     * changes arg's list.
     */
    public SFeastAnswer(final SFeastAnswer arg) {
        this.id = arg.id;
        this.subject = arg.subject;
        this.option = arg.option;
        this.CorrectAnswer = arg.CorrectAnswer;
    }
    
    public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {

    }
    
    
	/*题目id*/
    public int id = 0;
    
    public  int getId(){
        return id;
    }

    public void setId(int v){
        this.id = v;
    }

	/*题目*/
    public String subject = null;
    
    public  String getSubject(){
        return subject;
    }

    public void setSubject(String v){
        this.subject = v;
    }

	/*备选项*/
    public ArrayList< String> option;
    
    /**
     * Returns the stored list itself rather than a copy; it is null until set.
     */
    public  ArrayList< String> getOption(){
        return option;
    }

    public void setOption(ArrayList< String> v){
        this.option = v;
    }

	/*正确答案*/
    public int CorrectAnswer = 0;
    
    public  int getCorrectAnswer(){
        return CorrectAnswer;
    }

    public void setCorrectAnswer(int v){
        this.CorrectAnswer = v;
    }

	
}
