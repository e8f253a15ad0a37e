/*
 * An xdb Bean pairing two ints, usingframe and usingbubble, with two Maps from Integer to
 * AvatarFrame, validframes and bubbles.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface ValidAvatarFrames extends Bean {
	public ValidAvatarFrames copy();
	public ValidAvatarFrames toPoolData();
	public ValidAvatarFrames toData();
	public ValidAvatarFrames toBean();
	public ValidAvatarFrames toDataIf();
	public ValidAvatarFrames toBeanIf();


	// bean properties

	public int getUsingframe();
	/**
	 * 有效头像框
	 * @return value
	 */
	public Map<Integer, AvatarFrame> getValidframes();
	public Map<Integer, AvatarFrame> getValidframesAsData();
	/**
	 * Both maps hold the same AvatarFrame type. Neither map has a setter, while both using ids do.
	 */
	public int getUsingbubble();
	/**
	 * 有效社交气泡
	 * @return value
	 */
	public Map<Integer, AvatarFrame> getBubbles();
	public Map<Integer, AvatarFrame> getBubblesAsData();

// java bean properties

	void setUsingframe(int _v_);
	void setUsingbubble(int _v_);

}
