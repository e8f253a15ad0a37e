/*
 * Holds one guide step as a mutable record: ten public fields, each also reached through a plain
 * getter and setter, with instances ordered by id and duplicated field by field. A step refers to
 * the step after it only through the int in nextstep. Walking a chain of steps therefore means
 * looking that id up elsewhere, because nothing in the class resolves it.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CGuideSteps implements ConvMain.Checkable, Comparable<CGuideSteps>{
	/**
	 * Orders by ascending id through the sign of the difference, which holds while the difference
	 * fits in an int; ids 3 and 7 give -4, so step 3 sorts first.
	 */
	public int compareTo(CGuideSteps o) {
		return this.id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public CGuideSteps() {}
	
	//dup
	public CGuideSteps(CGuideSteps arg) {
		// Copies every field by assignment. The copy shares the same String objects, which cannot
		// change, and later setter calls on either object do not affect the other.
		this.id = arg.id;
		this.guidetype = arg.guidetype;
		this.lockscreen = arg.lockscreen;
		this.guidearea = arg.guidearea;
		this.describe = arg.describe;
		this.position = arg.position;
		this.nextstep = arg.nextstep;
		this.completerule = arg.completerule;
		this.hiderule = arg.hiderule;
		this.audiopath = arg.audiopath;
	}
	
	//域校验
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		}
	
	/* 导航ID */
	public int id = 0; 
	public int getId() { 
		return this.id; 
	}
	public void setId(int v) { 
		this.id = v;;
	}
	/* 引导方式，0：点绿框，1：文字 */
	public int guidetype = 0; 
	public int getGuidetype() { 
		return this.guidetype; 
	}
	public void setGuidetype(int v) { 
		this.guidetype = v;;
	}
	/* 锁屏功能，0不锁，1、2、3不同透明度 */
	public int lockscreen = 0; 
	public int getLockscreen() { 
		return this.lockscreen; 
	}
	public void setLockscreen(int v) { 
		this.lockscreen = v;;
	}
	/* 挂载Ui */
	public String guidearea = null; 
	public String getGuidearea() { 
		return this.guidearea; 
	}
	public void setGuidearea(String v) { 
		this.guidearea = v;;
	}
	/* 说明 */
	public String describe = null; 
	public String getDescribe() { 
		return this.describe; 
	}
	public void setDescribe(String v) { 
		this.describe = v;;
	}
	/* 对话框位置，0：勿显示，1：上，2：下，3：左，4：右，5：页面中央 */
	public int position = 0; 
	public int getPosition() { 
		return this.position; 
	}
	public void setPosition(int v) { 
		this.position = v;;
	}
	/* 下一个导航步骤的id */
	public int nextstep = 0; 
	public int getNextstep() { 
		return this.nextstep; 
	}
	public void setNextstep(int v) { 
		this.nextstep = v;;
	}
	/* 完成条件 */
	public String completerule = null; 
	public String getCompleterule() { 
		return this.completerule; 
	}
	public void setCompleterule(String v) { 
		this.completerule = v;;
	}
	/* 导航刷新 0- 触发条件不满足 [默认] <br/>1- 完成就隐藏导航 <br/>2-对话前完成就隐藏导航 <br/>3-点击任意处，完成就隐藏导航 <br/>4-点击下一步按钮，完成就隐藏导航 */
	public int hiderule = 0; 
	public int getHiderule() { 
		return this.hiderule; 
	}
	public void setHiderule(int v) { 
		this.hiderule = v;;
	}
	/* 对话音效id */
	public String audiopath = null; 
	public String getAudiopath() { 
		return this.audiopath; 
	}
	public void setAudiopath(String v) { 
		this.audiopath = v;;
	}
}
