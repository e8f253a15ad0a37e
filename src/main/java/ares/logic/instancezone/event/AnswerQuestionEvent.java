/*
 * Event recording one role's answer to a question: the constructor copies the role id, both
 * question ids, the chosen answer and a correctness flag into the inherited params map, and
 * processing is left to the base event.
 */
package ares.logic.instancezone.event;

import ares.logic.instancezone.InstanceZone;
import ares.logic.task.Squestions;

public class AnswerQuestionEvent extends Event {
	
	private long roleId;
	private Squestions question;
	private int answer;
	private boolean correct;
	
	public AnswerQuestionEvent(long roleId, Squestions question, int answer, boolean correct) {
		this.roleId = roleId;
		this.question = question;
		this.answer = answer;
		this.correct = correct;
		
		getParams().put("roleid", this.roleId);
		getParams().put("questionid", this.question.getId());
		getParams().put("questionsid", this.question.getQuestionsid());
		getParams().put("answerid", this.answer);
		// The flag is stored as an int, so a correct answer becomes 1 and a wrong one 0.
		getParams().put("answerright", this.correct ? 1 : 0);
	}
	
	@Override
	public int getType() {
		// Type code 2 sets this event apart from the other event classes here, which use 3 through
		// 7.
		return 2;
	}

	@Override
	public boolean process(InstanceZone instzone) {
		return super.process(instzone);
	}

	public long getRoleId() {
		return roleId;
	}

}
