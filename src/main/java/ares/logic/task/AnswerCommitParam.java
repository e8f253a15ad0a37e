/*
 * Carries the NPC key and the chosen answer id for an answer-type task commit, typed
 * ECommitType.ANSWER; the constructor takes the NPC key first.
 */
package ares.logic.task;

/**
 * 答题
 */
public class AnswerCommitParam implements ICommitParam {
    //答案项id
    private final int answerid;
    //NPCkey
    private final long npckey;

    public int getAnswerid() {
        return answerid;
    }

    @Override
    public long getNpckey() {
        return npckey;
    }

    public AnswerCommitParam(long npckey, int answerid) {
        this.answerid = answerid;
        this.npckey = npckey;
    }

    @Override
    public ECommitType getType() {
        return ECommitType.ANSWER;
    }
}
