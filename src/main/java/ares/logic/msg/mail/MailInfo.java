/*
 * Plain holder for a mail's time, config id, award id, parameter map and award list. The
 * constructor keeps the given map and list references rather than copying them.
 */
package ares.logic.msg.mail;

import java.util.List;
import java.util.Map;

import xbean.AwardInfo;
import xbean.ParamInfo;

public class MailInfo {

	public MailInfo(long _mailTime_, int _mailConfId_, int _awardId_ , Map<Integer, ParamInfo> _allParams_ , List<AwardInfo> awardInfoList){
		this.mailTime = _mailTime_;
		this.mailConfId = _mailConfId_;
		this.awardId = _awardId_ ;
		this.allParams = _allParams_ ;
		this.awardInfoList = awardInfoList ;
	}
	
	public int mailConfId;
	public long mailTime;
	public Map<Integer, ParamInfo> allParams ;
	public int awardId ;
	public List<AwardInfo> awardInfoList ; 
	
	
	
}
