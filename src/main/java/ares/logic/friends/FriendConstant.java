package ares.logic.friends;

/**
 * Groups the integer codes used for flowers: the kind of flower, which players may see a gift, and
 * which sex may see it. Each group is numbered from 1.
 */
public class FriendConstant {

	public final static int FLOWER_TYPE_NORMAL = 1;
	public final static int FLOWER_TYPE_ROLL = 2;
	public final static int FLOWER_TYPE_RAIN = 3;
	public final static int FLOWER_TYPE_FORMATION = 4;
	
	public final static int FLOWER_VISIBLE_RECIEVER = 1;//仅被赠送者可见
	public final static int FLOWER_VISIBLE_SERVER = 2;//本服务器可见
	public final static int FLOWER_VISIBLE_FRIEND = 3;//被赠送者好友可见
	public final static int FLOWER_VISIBLE_FACTION = 4;//被赠送者帮派中可见
	
	public final static int FLOWER_SEX_SAME = 1;//同性可见
	public final static int FLOWER_SEX_DIFFERENT = 2;//异性可见
	public final static int FLOWER_SEX_NO_LIMIT = 3;//不限

}
