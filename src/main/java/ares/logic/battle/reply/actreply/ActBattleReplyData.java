/*
 * Holds the outcome of one finished match as plain fields: reply id, battle type, season, round,
 * play, and the winner's and loser's role ids and team names. ActReply.addReply reads it and
 * copies part of it into a stored reply entry. The no-argument constructor leaves numbers at zero
 * and names null. The full constructor sets every field, and the getters and setters pass values
 * through unchecked.
 */
package ares.logic.battle.reply.actreply;

public class ActBattleReplyData {
	
	private long replyid;
	/**
	 * ActReply.newReplyInfo does not copy this field into the stored entry; the collection it
	 * lands in is chosen by the battle type passed to ActReply.getReply.
	 */
	private int battleType;
	/**
	 * ActReply.addReply compares this with the stored season. If the stored season is non-zero and
	 * different, the old season is backed up and cleared before this match is added.
	 */
	private int season;
	/**
	 * Key of the round bucket this match is filed under.
	 */
	private int round;
	private int play;
	private long winRoleid;
	private String winTeamName;
	private long loseRoleid;
	private String loseTeamName;
	
	public ActBattleReplyData(long replyid, int battleType, int season,
			int round, int play, long winRoleid, String winTeamName,
			long loseRoleid, String loseTeamName) {
		this.replyid = replyid;
		this.battleType = battleType;
		this.season = season;
		this.round = round;
		this.play = play;
		this.winRoleid = winRoleid;
		this.winTeamName = winTeamName;
		this.loseRoleid = loseRoleid;
		this.loseTeamName = loseTeamName;
	}
	
	public ActBattleReplyData() {}

	public long getReplyid() {
		return replyid;
	}

	public void setReplyid(long replyid) {
		this.replyid = replyid;
	}

	public int getBattleType() {
		return battleType;
	}

	public void setBattleType(int battleType) {
		this.battleType = battleType;
	}

	public int getSeason() {
		return season;
	}

	public void setSeason(int season) {
		this.season = season;
	}

	public int getRound() {
		return round;
	}

	public void setRound(int round) {
		this.round = round;
	}

	public int getPlay() {
		return play;
	}

	public void setPlay(int play) {
		this.play = play;
	}

	public long getWinRoleid() {
		return winRoleid;
	}

	public void setWinRoleid(long winRoleid) {
		this.winRoleid = winRoleid;
	}

	public String getWinTeamName() {
		return winTeamName;
	}

	public void setWinTeamName(String winTeamName) {
		this.winTeamName = winTeamName;
	}

	public long getLoseRoleid() {
		return loseRoleid;
	}

	public void setLoseRoleid(long loseRoleid) {
		this.loseRoleid = loseRoleid;
	}

	public String getLoseTeamName() {
		return loseTeamName;
	}

	public void setLoseTeamName(String loseTeamName) {
		this.loseTeamName = loseTeamName;
	}

	@Override
	public String toString() {
		// Each field after the first is appended with a leading comma, and every value is
		// concatenated as-is, so a null team name prints as "null".
		StringBuffer sb = new StringBuffer();
		sb.append("replyid =" + replyid);
		sb.append("battleType =" + battleType);
		sb.append(",season =" + season);
		sb.append(",round =" + round);
		sb.append(",play =" + play );
		sb.append(",winRoleid =" + winRoleid);
		sb.append(",winTeamName =" + winTeamName);
		sb.append(",loseRoleid =" + loseRoleid );
		sb.append(",loseTeamName =" + loseTeamName);
		return sb.toString();
	}
}
