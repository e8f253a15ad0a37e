/*
 * Wide record keyed by int id that bundles the display, animation, position, speed and video
 * settings for one entry. Ints serve as flags and numeric references; doubles hold positions,
 * rotations, shadow values, collider extents, speeds and distances; strings hold action, point and
 * video names. Rows sort by id, the copy constructor clones every field, and checkValid accepts
 * any row without cross-checking other tables.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

//坐骑
public class CZuoQi implements ConvMain.Checkable, Comparable<CZuoQi>{
	@Override
	public int compareTo(CZuoQi o) {
		// Sorts by the difference of the ids; for example, ids 12 and 4 give 8, so 4 sorts first.
		return this.id-o.id;
	}
	/**
	 * Nested unchecked exception. Pinning serialVersionUID to 1 keeps its serialized form from
	 * depending on the id that Java would otherwise compute from the class structure.
	 */
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	
	public CZuoQi() {}
	/**
	 * Copies each field in declaration order. A field added to the class needs a matching line
	 * here; otherwise copies keep its default of 0, 0.0 or null.
	 */
	public CZuoQi(CZuoQi arg) {
		id = arg.id;
		name = arg.name;
		des = arg.des;
		MultiRide = arg.MultiRide;
		introduce = arg.introduce;
		getway = arg.getway;
		type = arg.type;
		countDown = arg.countDown;
		isDisplay = arg.isDisplay;
		model = arg.model;
		buttonType = arg.buttonType;
		picName = arg.picName;
		uiscale = arg.uiscale;
		positionY = arg.positionY;
		rotationX = arg.rotationX;
		rotationY = arg.rotationY;
		rotationZ = arg.rotationZ;
		rideRotationY = arg.rideRotationY;
		sceneRidePositionY = arg.sceneRidePositionY;
		sceneRideFlyPositionY = arg.sceneRideFlyPositionY;
		Rotation = arg.Rotation;
		groundTopText = arg.groundTopText;
		flyTopText = arg.flyTopText;
		actionRoleStandby = arg.actionRoleStandby;
		actionRoleRun = arg.actionRoleRun;
		actionRoleWalk = arg.actionRoleWalk;
		actionRoleFly = arg.actionRoleFly;
		suspensionPoint = arg.suspensionPoint;
		groundShadow = arg.groundShadow;
		flyShadow = arg.flyShadow;
		multiPoint1 = arg.multiPoint1;
		multiPoint2 = arg.multiPoint2;
		multiPoint3 = arg.multiPoint3;
		multiPoint4 = arg.multiPoint4;
		multiPoint5 = arg.multiPoint5;
		coliderX = arg.coliderX;
		coliderY = arg.coliderY;
		coliderZ = arg.coliderZ;
		actionSwitch = arg.actionSwitch;
		isTrained = arg.isTrained;
		headIcon = arg.headIcon;
		flySpeed = arg.flySpeed;
		runSpeed = arg.runSpeed;
		runvideo = arg.runvideo;
		flyvideo = arg.flyvideo;
		ridevideo = arg.ridevideo;
		offvideo = arg.offvideo;
		upflyvideo = arg.upflyvideo;
		downflyvideo = arg.downflyvideo;
		isTask = arg.isTask;
		followdistance = arg.followdistance;
		frontdistance = arg.frontdistance;
		Unlock = arg.Unlock;
	}
	/**
	 * The body is empty, so no field is range-checked and no id is looked up in objs.
	 */
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs){
	}
	public int id=0;
	public int getId() { return this.id;	}
	public void setId(int v) { this.id = v; }
	public String name=null;
	public String getName() { return this.name;	}
	public void setName(String v) { this.name = v; }
	public String des=null;
	public String getDes() { return this.des;	}
	public void setDes(String v) { this.des = v; }
	/**
	 * The public field keeps its capital M while its accessors are getMultiRide and setMultiRide.
	 * Reflection by field name must use the capitalised form.
	 */
	public int MultiRide=0;
	public int getMultiRide() { return this.MultiRide;	}
	public void setMultiRide(int v) { this.MultiRide = v; }
	public int introduce=0;
	public int getIntroduce() { return this.introduce;	}
	public void setIntroduce(int v) { this.introduce = v; }
	/**
	 * The field name itself begins with "get", so its getter reads getGetway; don't mistake the
	 * field for an accessor.
	 */
	public int getway=0;
	public int getGetway() { return this.getway;	}
	public void setGetway(int v) { this.getway = v; }
	public int type=0;
	public int getType() { return this.type;	}
	public void setType(int v) { this.type = v; }
	public int countDown=0;
	public int getCountDown() { return this.countDown;	}
	public void setCountDown(int v) { this.countDown = v; }
	public int isDisplay=0;
	public int getIsDisplay() { return this.isDisplay;	}
	public void setIsDisplay(int v) { this.isDisplay = v; }
	public int model=0;
	public int getModel() { return this.model;	}
	public void setModel(int v) { this.model = v; }
	public String buttonType=null;
	public String getButtonType() { return this.buttonType;	}
	public void setButtonType(String v) { this.buttonType = v; }
	public String picName=null;
	public String getPicName() { return this.picName;	}
	public void setPicName(String v) { this.picName = v; }
	/**
		:千分比
	*/
	public int uiscale=0;
	public int getUiscale() { return this.uiscale;	}
	public void setUiscale(int v) { this.uiscale = v; }
	/**
	 * positionY and the three rotation fields below are doubles defaulting to 0.0, so any value
	 * never set reads as 0.0.
	 */
	public double positionY=0.0;
	public double getPositionY() { return this.positionY;	}
	public void setPositionY(double v) { this.positionY = v; }
	public double rotationX=0.0;
	public double getRotationX() { return this.rotationX;	}
	public void setRotationX(double v) { this.rotationX = v; }
	public double rotationY=0.0;
	public double getRotationY() { return this.rotationY;	}
	public void setRotationY(double v) { this.rotationY = v; }
	public double rotationZ=0.0;
	public double getRotationZ() { return this.rotationZ;	}
	public void setRotationZ(double v) { this.rotationZ = v; }
	public double rideRotationY=0.0;
	public double getRideRotationY() { return this.rideRotationY;	}
	public void setRideRotationY(double v) { this.rideRotationY = v; }
	public double sceneRidePositionY=0.0;
	public double getSceneRidePositionY() { return this.sceneRidePositionY;	}
	public void setSceneRidePositionY(double v) { this.sceneRidePositionY = v; }
	public double sceneRideFlyPositionY=0.0;
	public double getSceneRideFlyPositionY() { return this.sceneRideFlyPositionY;	}
	public void setSceneRideFlyPositionY(double v) { this.sceneRideFlyPositionY = v; }
	/**
	 * Capitalised field whose accessors are getRotation and setRotation; it is a separate value
	 * from rotationX, rotationY and rotationZ.
	 */
	public double Rotation=0.0;
	public double getRotation() { return this.Rotation;	}
	public void setRotation(double v) { this.Rotation = v; }
	/**
	 * groundTopText and flyTopText are doubles despite "Text" in their names; they hold numbers,
	 * not strings.
	 */
	public double groundTopText=0.0;
	public double getGroundTopText() { return this.groundTopText;	}
	public void setGroundTopText(double v) { this.groundTopText = v; }
	public double flyTopText=0.0;
	public double getFlyTopText() { return this.flyTopText;	}
	public void setFlyTopText(double v) { this.flyTopText = v; }
	/**
	 * The four actionRole strings default to null, and callers get null for any row where they
	 * were never set.
	 */
	public String actionRoleStandby=null;
	public String getActionRoleStandby() { return this.actionRoleStandby;	}
	public void setActionRoleStandby(String v) { this.actionRoleStandby = v; }
	public String actionRoleRun=null;
	public String getActionRoleRun() { return this.actionRoleRun;	}
	public void setActionRoleRun(String v) { this.actionRoleRun = v; }
	public String actionRoleWalk=null;
	public String getActionRoleWalk() { return this.actionRoleWalk;	}
	public void setActionRoleWalk(String v) { this.actionRoleWalk = v; }
	public String actionRoleFly=null;
	public String getActionRoleFly() { return this.actionRoleFly;	}
	public void setActionRoleFly(String v) { this.actionRoleFly = v; }
	public String suspensionPoint=null;
	public String getSuspensionPoint() { return this.suspensionPoint;	}
	public void setSuspensionPoint(String v) { this.suspensionPoint = v; }
	public double groundShadow=0.0;
	public double getGroundShadow() { return this.groundShadow;	}
	public void setGroundShadow(double v) { this.groundShadow = v; }
	public double flyShadow=0.0;
	public double getFlyShadow() { return this.flyShadow;	}
	public void setFlyShadow(double v) { this.flyShadow = v; }
	/**
	 * Five separate string fields rather than an array; code that walks them must call each getter
	 * by name.
	 */
	public String multiPoint1=null;
	public String getMultiPoint1() { return this.multiPoint1;	}
	public void setMultiPoint1(String v) { this.multiPoint1 = v; }
	public String multiPoint2=null;
	public String getMultiPoint2() { return this.multiPoint2;	}
	public void setMultiPoint2(String v) { this.multiPoint2 = v; }
	public String multiPoint3=null;
	public String getMultiPoint3() { return this.multiPoint3;	}
	public void setMultiPoint3(String v) { this.multiPoint3 = v; }
	public String multiPoint4=null;
	public String getMultiPoint4() { return this.multiPoint4;	}
	public void setMultiPoint4(String v) { this.multiPoint4 = v; }
	public String multiPoint5=null;
	public String getMultiPoint5() { return this.multiPoint5;	}
	public void setMultiPoint5(String v) { this.multiPoint5 = v; }
	/**
	 * X, Y and Z are stored as three separate doubles, and the copy constructor copies each one.
	 */
	public double coliderX=0.0;
	public double getColiderX() { return this.coliderX;	}
	public void setColiderX(double v) { this.coliderX = v; }
	public double coliderY=0.0;
	public double getColiderY() { return this.coliderY;	}
	public void setColiderY(double v) { this.coliderY = v; }
	public double coliderZ=0.0;
	public double getColiderZ() { return this.coliderZ;	}
	public void setColiderZ(double v) { this.coliderZ = v; }
	public int actionSwitch=0;
	public int getActionSwitch() { return this.actionSwitch;	}
	public void setActionSwitch(int v) { this.actionSwitch = v; }
	/**
				0否1是
	*/
	public int isTrained=0;
	public int getIsTrained() { return this.isTrained;	}
	public void setIsTrained(int v) { this.isTrained = v; }
	public int headIcon=0;
	public int getHeadIcon() { return this.headIcon;	}
	public void setHeadIcon(int v) { this.headIcon = v; }
	/**
	 * Both speeds are doubles defaulting to 0.0, with no lower bound enforced here.
	 */
	public double flySpeed=0.0;
	public double getFlySpeed() { return this.flySpeed;	}
	public void setFlySpeed(double v) { this.flySpeed = v; }
	public double runSpeed=0.0;
	public double getRunSpeed() { return this.runSpeed;	}
	public void setRunSpeed(double v) { this.runSpeed = v; }
	/**
	 * The six video strings all default to null, and nothing here checks that they are set.
	 */
	public String runvideo=null;
	public String getRunvideo() { return this.runvideo;	}
	public void setRunvideo(String v) { this.runvideo = v; }
	public String flyvideo=null;
	public String getFlyvideo() { return this.flyvideo;	}
	public void setFlyvideo(String v) { this.flyvideo = v; }
	public String ridevideo=null;
	public String getRidevideo() { return this.ridevideo;	}
	public void setRidevideo(String v) { this.ridevideo = v; }
	public String offvideo=null;
	public String getOffvideo() { return this.offvideo;	}
	public void setOffvideo(String v) { this.offvideo = v; }
	public String upflyvideo=null;
	public String getUpflyvideo() { return this.upflyvideo;	}
	public void setUpflyvideo(String v) { this.upflyvideo = v; }
	public String downflyvideo=null;
	public String getDownflyvideo() { return this.downflyvideo;	}
	public void setDownflyvideo(String v) { this.downflyvideo = v; }
	/**
	 * Int flag with no range check; any value is stored and returned unchanged.
	 */
	public int isTask=0;
	public int getIsTask() { return this.isTask;	}
	public void setIsTask(int v) { this.isTask = v; }
	/**
	 * followdistance and frontdistance are doubles defaulting to 0.0.
	 */
	public double followdistance=0.0;
	public double getFollowdistance() { return this.followdistance;	}
	public void setFollowdistance(double v) { this.followdistance = v; }
	public double frontdistance=0.0;
	public double getFrontdistance() { return this.frontdistance;	}
	public void setFrontdistance(double v) { this.frontdistance = v; }
	/**
	 * Capitalised field whose accessors are getUnlock and setUnlock; reflection by field name must
	 * use the capital U.
	 */
	public int Unlock=0;
	public int getUnlock() { return this.Unlock;	}
	public void setUnlock(int v) { this.Unlock = v; }
}
