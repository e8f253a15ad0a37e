/*
 * Holds one rank row of a training table keyed by id: a rank number and name, timing, limits, a
 * score, two flags stored as ints, four description texts, eight more int values, three string
 * codes, a color and a preview id. The need field carries a list of useitem entries. Rows order by
 * ascending id through compareTo. The copy constructor duplicates every field, but it copies the
 * need list by reference, so the copy and its source share one list. Numeric fields start at 0 and
 * object fields at null.
 */
package ares.logic.role;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CZuoqiTrain implements ConvMain.Checkable,Comparable<CZuoqiTrain> {
static class NeedId extends RuntimeException {private static final long serialVersionUID = 1L;}
/**
 * Returns id minus o.id; for ids 12 and 4 the result is 8, which is positive, so this row sorts
 * after o.
 */
public int compareTo(CZuoqiTrain o){
return id - o.id;
}
public CZuoqiTrain (){}
/**
* 拷贝构造函数
*/
public CZuoqiTrain (CZuoqiTrain arg){
 this.id = arg.id ;
 this.type = arg.type ;
 this.rankLevel = arg.rankLevel ;
 this.promoteTime = arg.promoteTime ;
 // Only the reference is copied: adding, removing or replacing items through either object changes
 // the list seen by both, and a null need stays null.
 this.need = arg.need ;
 this.failureEffect = arg.failureEffect ;
 this.levelLimit = arg.levelLimit ;
 this.intimacyLimit = arg.intimacyLimit ;
 this.score = arg.score ;
 this.isPermanent = arg.isPermanent ;
 this.show = arg.show ;
 this.attributeNum = arg.attributeNum ;
 this.skillNum = arg.skillNum ;
 this.permanentDes = arg.permanentDes ;
 this.showDes = arg.showDes ;
 this.attributeDes = arg.attributeDes ;
 this.skillDes = arg.skillDes ;
 this.shengming = arg.shengming ;
 this.fali = arg.fali ;
 this.xiangong = arg.xiangong ;
 this.xianfang = arg.xianfang ;
 this.wugong = arg.wugong ;
 this.wufang = arg.wufang ;
 this.sudu = arg.sudu ;
 this.zhiliao = arg.zhiliao ;
 this.zuoqiCharacter = arg.zuoqiCharacter ;
 this.attrCharacter = arg.attrCharacter ;
 this.detailCharacter = arg.detailCharacter ;
 this.rankName = arg.rankName ;
 this.color = arg.color ;
 this.Previewfashionid = arg.Previewfashionid ;
}
@Override
public void checkValid(Map<String,Map<Integer,? extends Object>> objs){
}
public int id = 0;// 主键ID
public int getId(){ return id;}
public void setId(int v){id=v;}
public int type = 0;// 属性需要
public int getType(){ return type;}
public void setType(int v){type=v;}
public int rankLevel = 0;// 阶数
public int getRankLevel(){ return rankLevel;}
public void setRankLevel(int v){rankLevel=v;}
public int promoteTime = 0;// 升阶时间
public int getPromoteTime(){ return promoteTime;}
public void setPromoteTime(int v){promoteTime=v;}
/**
 * Null until set, so callers reading getNeed must handle a null result as well as an empty list.
 */
public ArrayList<useitem> need = null;// 所需道具
public ArrayList<useitem> getNeed(){ return need;}
public void setNeed(ArrayList<useitem> v){need=v;}
public int failureEffect = 0;// 失败影响
public int getFailureEffect(){ return failureEffect;}
public void setFailureEffect(int v){failureEffect=v;}
public int levelLimit = 0;// 等级限制
public int getLevelLimit(){ return levelLimit;}
public void setLevelLimit(int v){levelLimit=v;}
public int intimacyLimit = 0;// 亲密度限制
public int getIntimacyLimit(){ return intimacyLimit;}
public void setIntimacyLimit(int v){intimacyLimit=v;}
public int score = 0;// 评分
public int getScore(){ return score;}
public void setScore(int v){score=v;}
/**
 * Stored as an int rather than a boolean, so any value is accepted; this class does not limit it
 * to 0 or 1.
 */
public int isPermanent = 0;// 是否永久
public int getIsPermanent(){ return isPermanent;}
public void setIsPermanent(int v){isPermanent=v;}
public int show = 0;// 是否显示
public int getShow(){ return show;}
public void setShow(int v){show=v;}
public int attributeNum = 0;// 属性ID
public int getAttributeNum(){ return attributeNum;}
public void setAttributeNum(int v){attributeNum=v;}
public int skillNum = 0;// 技能ID
public int getSkillNum(){ return skillNum;}
public void setSkillNum(int v){skillNum=v;}
public String permanentDes = null;// 是否永久坐骑
public String getPermanentDes(){ return permanentDes;}
public void setPermanentDes(String v){permanentDes=v;}
public String showDes = null;// 限时坐骑剩余时间
public String getShowDes(){ return showDes;}
public void setShowDes(String v){showDes=v;}
public String attributeDes = null;// 影响角色的属性描述
public String getAttributeDes(){ return attributeDes;}
public void setAttributeDes(String v){attributeDes=v;}
public String skillDes = null;// 坐骑介绍
public String getSkillDes(){ return skillDes;}
public void setSkillDes(String v){skillDes=v;}
public int shengming = 0;// 生命
public int getShengming(){ return shengming;}
public void setShengming(int v){shengming=v;}
public int fali = 0;// 法力
public int getFali(){ return fali;}
public void setFali(int v){fali=v;}
public int xiangong = 0;// 仙攻
public int getXiangong(){ return xiangong;}
public void setXiangong(int v){xiangong=v;}
public int xianfang = 0;// 仙防
public int getXianfang(){ return xianfang;}
public void setXianfang(int v){xianfang=v;}
public int wugong = 0;// 物攻
public int getWugong(){ return wugong;}
public void setWugong(int v){wugong=v;}
public int wufang = 0;// 物防
public int getWufang(){ return wufang;}
public void setWufang(int v){wufang=v;}
public int sudu = 0;// 速度
public int getSudu(){ return sudu;}
public void setSudu(int v){sudu=v;}
public int zhiliao = 0;// 治疗
public int getZhiliao(){ return zhiliao;}
public void setZhiliao(int v){zhiliao=v;}
public String zuoqiCharacter = null;// 编号
public String getZuoqiCharacter(){ return zuoqiCharacter;}
public void setZuoqiCharacter(String v){zuoqiCharacter=v;}
public String attrCharacter = null;// 编号
public String getAttrCharacter(){ return attrCharacter;}
public void setAttrCharacter(String v){attrCharacter=v;}
public String detailCharacter = null;// 编号
public String getDetailCharacter(){ return detailCharacter;}
public void setDetailCharacter(String v){detailCharacter=v;}
public String rankName = null;// 阶数名称
public String getRankName(){ return rankName;}
public void setRankName(String v){rankName=v;}
public int color = 0;// 阶数颜色
public int getColor(){ return color;}
public void setColor(int v){color=v;}
/**
 * The field name begins with an uppercase letter, while its accessors are getPreviewfashionid and
 * setPreviewfashionid, so JavaBeans tools name the property previewfashionid.
 */
public int Previewfashionid = 0;// 预览外形
public int getPreviewfashionid(){ return Previewfashionid;}
public void setPreviewfashionid(int v){Previewfashionid=v;}
}
