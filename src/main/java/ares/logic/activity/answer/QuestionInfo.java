/*
 * Immutable pair of a question id and its draw weight, set once in the constructor and only read
 * afterwards.
 */
package ares.logic.activity.answer;

/**
 * A question that can be drawn for one answer tier, with its weight in that tier.
 */
public class QuestionInfo {
	private final int questionId;
	/**
	 * Relative weight; no range is checked here.
	 */
	private final int probability;

	public QuestionInfo(int questionId, int probability) {
		this.questionId = questionId;
		this.probability = probability;
	}

	public int getQuestionId() {
		return questionId;
	}

	public int getProbability() {
		return probability;
	}
}
