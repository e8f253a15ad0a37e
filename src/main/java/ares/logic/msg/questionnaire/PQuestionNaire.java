/*
 * Records a role's questionnaire submission inside a transaction. It looks up the config for the
 * stall, requires the role's level to reach its open level, and refuses a stall already answered.
 * It then sends mail 211, records the stall, pushes the completed list, and logs each answer. Each
 * refusal returns false, so nothing after it runs. A static helper finds the lowest open level
 * among all configs.
 */
package ares.logic.msg.questionnaire;

import ares.log.LogDataType;
import ares.log.Module;
import ares.logic.PLevelUpProc;
import ares.logic.Prop3Role;
import ares.logic.main.ConfigManager;
import ares.logic.msg.mail.MailManager;
import ares.logic.yuanbao.SQuestionnaireopen;

import java.util.Map;

import xdb.Procedure;

import xtable.Properties;

/*
 * 提交问卷
 * */
public class PQuestionNaire extends Procedure{
	private final long roleId;
	private final int stall;
	private final Map<Integer, AnswerInfo> answerinfos;
	private static final int QUESTIONNAIRE_MAIL_ID = 211;
	
	public PQuestionNaire(final long roleId, final int stall, Map<Integer, AnswerInfo> answerInfos){
		this.roleId = roleId;
		this.stall = stall;
		this.answerinfos = answerInfos;
	}
	
	@Override
	protected boolean process() throws Exception {
		SQuestionnaireopen questionNaire = ConfigManager.getInstance().getConf(SQuestionnaireopen.class).get(stall);
		if(null == questionNaire){
			Module.logger.error("SQuestionnaireopen stallConfig not exit ! roleId = " + roleId + ", stall = " +stall);
			return false;
		}
		int roleLevel = Properties.selectLevel(roleId);
		// A role below the open level is refused without a log entry, unlike the missing-config
		// and already-answered cases.
		if(roleLevel < questionNaire.getOpenlevel()){
			return false;
		}
		Prop3Role prop3 = Prop3Role.getPropRole(roleId, false);
		// This check comes before recordNaireStall, so a second submission of the same stall gets
		// no second mail.
		if(prop3.isAnswered(stall)){
			Module.logger.error("SQuestionnaireopen stall alreday answered ! roleId = " + roleId + ", stall = " + stall);
			return false;
		}
		MailManager.getInstance().pSendWhileCommit(roleId, QUESTIONNAIRE_MAIL_ID, null);
		prop3.recordNaireStall(stall);
		prop3.sendCompleteStalls();
		BILog();
		return true;
	}
	
	private void BILog(){
		for(Map.Entry<Integer, AnswerInfo> answer: answerinfos.entrySet()){
			// Writes one log entry per map entry, with the map key, the choice list as text and
			// the free text.
			LogDataType.CUSTOMIZE_QUESTION_NAIRE.logWhileCommit(roleId, stall, answer.getKey(), answer.getValue().choice.toString(), answer.getValue().blankbox.toString());
		}
	}
	
	/**
	 * Starts from the maximum level and lowers it to each smaller openlevel. For example, a max of
	 * 100 and configs at 30 and 45 give 30; with no configs the result is 100.
	 */
	public static int getSQuestionnaireopenMinLevel(){
		int level = PLevelUpProc.getMaxLevel();
		for(SQuestionnaireopen conf: ConfigManager.getInstance().getConf(SQuestionnaireopen.class).values()){
			if(level > conf.openlevel){
				level = conf.openlevel;
			}
		}
		return level;
	}

}
