/*
 * Record mapping an id to three npcid model references, one each for creation, UI and scene
 * display. Each is a plain int defaulting to 0, and rows are ordered by id. checkValid does not
 * look these npcids up in objs, so any value is accepted.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

//创建角色
public class CRoleShapeConfig implements ConvMain.Checkable, Comparable<CRoleShapeConfig>{
	@Override
	public int compareTo(CRoleShapeConfig o) {
		return this.id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	
	public CRoleShapeConfig() {}
	/**
	 * Copies the id and the three shape ids; keep this in step with any field added to the class.
	 */
	public CRoleShapeConfig(CRoleShapeConfig arg) {
		id = arg.id;
		createShape = arg.createShape;
		uiShape = arg.uiShape;
		sceneShape = arg.sceneShape;
	}
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs){
	}
	public int id=0;
	public int getId() { return this.id;	}
	public void setId(int v) { this.id = v; }
	/**
		npcid 创建角色模型
	*/
	public int createShape=0;
	public int getCreateShape() { return this.createShape;	}
	public void setCreateShape(int v) { this.createShape = v; }
	/**
		 npcid ui头像模型
	*/
	public int uiShape=0;
	public int getUiShape() { return this.uiShape;	}
	public void setUiShape(int v) { this.uiShape = v; }
	/**
		 npcid 场景主角模型
	*/
	public int sceneShape=0;
	public int getSceneShape() { return this.sceneShape;	}
	public void setSceneShape(int v) { this.sceneShape = v; }
}
