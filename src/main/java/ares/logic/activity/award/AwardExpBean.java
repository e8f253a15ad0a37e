/*
 * Plain holder for an experience award: the amount to add, the amount released, the amount due,
 * and the loss with its percentage. It has a getter and setter per field and no logic of its own.
 */
package ares.logic.activity.award;

public class AwardExpBean {
	private long addexp; // 要加的数量
	private long releaseaddexp; // 奖励的数量
	private long yingfuexp; // 应该奖励的数量
	private long lossexp; // 损失的经验
	private long losspct; // 损失百分比
	
	public AwardExpBean() {}
	/**
	 * All five parameters are long, so the compiler does not check argument order; the no-argument
	 * form leaves every field 0.
	 */
	public AwardExpBean(long addexp,long releaseaddexp,long yingfuexp,long lossexp,long losspct) {
		this.addexp = addexp;
		this.releaseaddexp = releaseaddexp;
		this.yingfuexp = yingfuexp;
		this.lossexp = lossexp;
		this.losspct = losspct;
	}
	public long getAddexp() {
		return addexp;
	}
	public void setAddexp(long addexp) {
		this.addexp = addexp;
	}
	public long getReleaseaddexp() {
		return releaseaddexp;
	}
	public void setReleaseaddexp(long releaseaddexp) {
		this.releaseaddexp = releaseaddexp;
	}
	public long getYingfuexp() {
		return yingfuexp;
	}
	public void setYingfuexp(long yingfuexp) {
		this.yingfuexp = yingfuexp;
	}
	public long getLossexp() {
		return lossexp;
	}
	public void setLossexp(long lossexp) {
		this.lossexp = lossexp;
	}
	public long getLosspct() {
		return losspct;
	}
	public void setLosspct(long losspct) {
		this.losspct = losspct;
	}

	
}
