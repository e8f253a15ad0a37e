/*
 * Builds SAIAction records from script lines and stores them in the result's action map under ids
 * derived from the current AI block. OPTION_TYPE and OPTION_PARAM are handled here, not by the
 * base assign: the text inside the parentheses of the param is split according to the numeric
 * option type, so OPTION_TYPE must be assigned before OPTION_PARAM.
 */
package ares.logic.battle.ai.script;

import ares.logic.battle.SAIAction;

import java.util.regex.Matcher;

public class AIActionGenerator extends AbsGenerator {

	@Override
	protected Class<SAIAction> getClazz() {
		return SAIAction.class;
	}

	@Override
	protected int genAutoId(AIScriptGen.GenResult result) {
		result.localActionIndex++;
		// The id is computed as a long so overflow can be detected before the int result is
		// returned; for example, block 123 with its first action gives 123*1000+1 = 123001.
		long id=(long)result.battleAiId*1000+result.localActionIndex;
		if(id>Integer.MAX_VALUE||id<1){
			throw new RuntimeException("AIActionId 大于最大值！battleAiId:"+result.battleAiId+"");
		}
		return result.battleAiId*1000+result.localActionIndex;
	}

	@Override
	protected boolean needReplaceAlias(String string) {
		return string.equals("target");
	}

	@Override
	protected void putObject(AIScriptGen.GenResult result, Object obj) {
		result.sAIActions.put(((SAIAction)obj).getId(), (SAIAction)obj);
	}
	
	@Override
	protected void assign(Object obj, String name, String Value) {
		
		if(name.trim().equals("OPTION_TYPE")){
			setOpType(obj, name, Value);
			return;
		}
		if(name.trim().equals("OPTION_PARAM")){
			setOpParams(obj, Value);
			return;
		}
		
		super.assign(obj, name, Value);
	}
	
	private void setOpType(Object obj, String name, String Value) {
		//option_param 都是括号
		SAIAction action=(SAIAction)obj;
		action.optiontype=Value;
	}
	private void setOpParams(Object obj, String Value) {
		SAIAction action=(SAIAction)obj;
		// Reads the type stored by setOpType, so the OPTION_TYPE field must be assigned earlier in
		// the same line.
		int type=Integer.valueOf(action.optiontype);
		//以下参数 都是  #228(4,50,600,120) 这样的格式   括号中间 切开
		Matcher m=AIScriptGen.kuohao.matcher(Value);
		m.find();
		// kuohao captures the text between the first '(' and the next ')', so "#228(4,50,600,120)"
		// yields "4,50,600,120".
		String inKuoHao=m.group();
		switch (type) {
		case 2: //攻击技能选择       2
			// For type 2 only the first three values are used: with "4,50,600,120", optionid is 4,
			// skillfactor 50 and skillconstant 600.
			String[] arr=inKuoHao.split(",");
			action.optionid=arr[0];
			action.skillfactor=arr[1];
			action.skillconstant=arr[2];
			break;
		case 6:// 召唤1回合          6
		case 12:// 召唤2回合          12
			action.summons=inKuoHao;
			break;
		case 9:// 逃跑             9
		case 13:// 使用逃跑技能         13
			action.escapeodds=inKuoHao;
			break;
		default:
			break;
		}
		

		
	}

}
