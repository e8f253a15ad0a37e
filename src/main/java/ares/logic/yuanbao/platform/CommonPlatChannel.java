/*
 * Value type for a platform plus a ';'-separated channel list, used as a HashMap key and to match
 * configs to a role. equals requires both fields to be empty on both sides or equal: the platform
 * is compared after trim and the channel as an unordered set, so ("hjad","UC;360") equals
 * ("hjad","360;UC"). contains and generalContains test one-way coverage instead. An empty platform
 * on this covers every platform, an empty channel covers every channel of a matching platform, and
 * otherwise this channel set must hold all of other's.
 */
package ares.logic.yuanbao.platform;

import ares.logic.util.CommonUtil;

import java.util.HashSet;
import java.util.Set;

public class CommonPlatChannel{
	//aires中的划分渠道以及平台的枚举类型, 主要用来分渠道显示不同的内容
	
	// 渠道号
	// 空,则表示全渠道;带有渠道 "hjad|eten;url;uc;pp91" 表示分包渠道
	private final String platform;
	// 子渠号, pp助手,uc,
	// 空,则表示该platform都可以获取
	private final String channel;
	
	public CommonPlatChannel(String platform, String channel) {
		this.platform = platform;
		this.channel = channel;
	}
	
	/**
	 * A null obj fails the instanceof test and yields false.
	 */
	public boolean equals(Object obj) {
		
		if (this == obj) {
			return true;
		}
		
		if (!(obj instanceof CommonPlatChannel)) {
			return false;
		}
		
		CommonPlatChannel other = (CommonPlatChannel) obj;
		// 平台
		boolean platEq = this.isPlatformEquals(other.platform);
		// 渠道
		boolean channelEq = this.isChannelEquals(other.channel);
		return platEq && channelEq;
	}
	
	public boolean generalContains(CommonPlatChannel other) {
		if (!this.generalPlatformContain(other)) {
			return false;
		}
		
		// 如果 this 没有渠道要求,则可以收(没有渠道的,表示该平台都适用)
		if (CommonUtil.isEmpty(this.channel)) {
			return true;
		}
		// 如果 this 有渠道,但是 other 为空 ,不能收
		else if(CommonUtil.isEmpty(other.channel)) {
			// A channel-restricted this never covers an other with no channel, even though that
			// other would cover this.
			return false;
		}
		else {
			// 该平台在该渠道下
			return string2Set(this.channel).containsAll(string2Set(other.channel));
		}
	}
	
	private boolean generalPlatformContain(CommonPlatChannel other) {
		// 不考虑 this 的平台也是空 的情况
		
		// 如果自己没有平台要求, 则包含所有平台
		if (CommonUtil.isEmpty(this.platform)) {
			return true;
		}
		// 如果自己有平台要求, 则只包含相同平台

		if (this.platform.trim().equals(other.platform.trim())) {
			return true;
		}

		return false;
	}
	/**
	 * this 是否包含 other
	 * @param other
	 * @return
	 */
	public boolean contains(CommonPlatChannel other) {
		// other 必须包含于 this中
		// 平台
		if (!this.isPlatformContains(other.platform)) {
			return false;
		}
		// 渠道
		// 平台必须相等;如果this没有渠道,直接返回true;this 有渠道,但other没有渠道,返回false
		
		if (CommonUtil.isEmpty(channel)) {
			return true;
		}
		else if(CommonUtil.isEmpty(other.channel)) {
			return false;
		}
		else {
			// Example: ("hjad","UC") does not contain ("hjad","UC;360") because {UC} lacks 360,
			// while ("hjad","360;UC") does.
			return string2Set(this.channel).containsAll(string2Set(other.channel));
		}
	}
	
	private boolean isPlatformContains(String platform1) {
		// 不考虑 this 的平台也是空 的情况
		if (CommonUtil.isEmpty(this.platform)) {
			return true;
		}
		return this.platform.trim().equals(platform1.trim());
	}
	
	private boolean isPlatformEquals(String platform1) {
		if(CommonUtil.isEmpty(this.platform) && CommonUtil.isEmpty(platform1)) {
			return true;
		}
		if (CommonUtil.isEmpty(this.platform) || CommonUtil.isEmpty(platform1)) {
			return false;
		}

		return this.platform.trim().equals(platform1.trim());
	}
	
	private boolean isChannelEquals(String channel1) {
		if(CommonUtil.isEmpty(this.channel) && CommonUtil.isEmpty(channel1)) {
			return true;
		}
		if (CommonUtil.isEmpty(this.channel) || CommonUtil.isEmpty(channel1)) {
			return false;
		}

		return setEquals(string2Set(this.channel), string2Set(channel1));
	}
	
	boolean setEquals(Set<String> set1,Set<String> set2){
		// Equal size plus every element of set1 being in set2 proves the two sets equal.
		if(set1.size() != set2.size()) {
			return false;
		}
		for (String e1 : set1) {
			if(!set2.contains(e1)) {
				return false;
			}
		}
		return true;
	}

	Set<String> string2Set(String str){
		Set<String> set =new HashSet<>();
		// Segments are not trimmed, so "UC; 360" yields " 360", which will not match "360".
		// String.split also drops trailing empty segments, so "UC;" gives just {UC}.
		String[] pStrs = str.split(";");
		for(String s : pStrs) {
			set.add(s);
		}
		return set;
	}

	/**
	 * A content-based hash would have to trim and ignore channel order to agree with equals. The
	 * constant keeps equals and hashCode consistent, at the cost of every key sharing one bucket,
	 * so lookups scan all keys.
	 */
	public int hashCode() {
		//默认， 所以始终会进一步进行 equals 的比较
		return 1;
	}

	public String getPlatform() {
		return platform;
	}

	public String getChannel() {
		return channel;
	}

	/**
	 * Here plat6 both equals and contains myPlat, plat0 fails on platform, and plat5 does not
	 * contain it because {UC} lacks 360.
	 */
	public static void main(String[] args) {
		CommonPlatChannel myPlat = new CommonPlatChannel("hjad", "UC;360");
		CommonPlatChannel plat0 = new CommonPlatChannel("gios", "360");
		CommonPlatChannel plat1 = new CommonPlatChannel("gios", null);
		CommonPlatChannel plat2 = new CommonPlatChannel("gios", "");
		
		CommonPlatChannel plat3 = new CommonPlatChannel("hjad", "");
		CommonPlatChannel plat4 = new CommonPlatChannel("hjad", null);
		CommonPlatChannel plat5 = new CommonPlatChannel("hjad", "UC");
		CommonPlatChannel plat6 = new CommonPlatChannel("hjad", "360;UC");
		System.out.println(myPlat.equals(plat0)); // 后两者的值一定要求完全相等
		System.out.println(plat0.contains(myPlat)); // 自己包含 subset/other
 
		System.out.println(myPlat.equals(plat1)); // 后者,只要平台相等即可;前者,自己的渠道包含 subset 的平台和渠道
		System.out.println(plat1.contains(myPlat));
		
		System.out.println(myPlat.equals(plat2));
		System.out.println(plat2.contains(myPlat));
		
		System.out.println(myPlat.equals(plat3));
		System.out.println(plat3.contains(myPlat));
		
		System.out.println(myPlat.equals(plat4));
		System.out.println(plat4.contains(myPlat));
		
		System.out.println(myPlat.equals(plat5));
		System.out.println(plat5.contains(myPlat));
		
		System.out.println(myPlat.equals(plat6));
		System.out.println(plat6.contains(myPlat));
	}
}
