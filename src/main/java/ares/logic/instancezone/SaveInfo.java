/*
 * Plain holder that groups a save index with its status and score values.
 */
package ares.logic.instancezone;

public class SaveInfo {

	public int			saveId;										// 当前存档在存档列表中的索引,不包含存档0
	public int			status;
	public int 			score;
	
	public SaveInfo(int saveId, int status, int score) {
		this.saveId = saveId;
		this.status = status;
		this.score = score;
	}

}
