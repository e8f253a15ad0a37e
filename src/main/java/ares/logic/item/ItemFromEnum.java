/*
 * Defines a fixed set of source tags, each pairing an integer code with a text label, grouped into
 * numeric blocks: negative codes first, then zero and positive ones. getEnumByFromType turns a
 * code back into its constant by scanning every constant in declaration order and falling back to
 * Other when nothing matches. getEnumByScoreType and getEnumByTaskType each map a small set of
 * type numbers to one fixed constant per number, with a catch-all default for any other input. The
 * only state is the immutable pair of fields on each constant, so the lookups can be called in any
 * order and from any thread.
 */
package ares.logic.item;

public enum ItemFromEnum {
	
	/**
	 * First negative block, running from -1 down to -54 in declaration order. getEnumByFromType
	 * identifies a constant by its code, not its name or label. Changing a number here changes
	 * which constant an existing code resolves to, while renaming a constant leaves code lookups
	 * unaffected.
	 */
	Qianghua_All_Equip(-1, "装备一键强化"), // 装备一键强化
	Chefu_Npc(-2, "车夫流程扣钱操作"), // 车夫流程扣钱操作
	Acupoint_With_Valid_Proc(-3, "十级冲穴"), // 十级冲穴
	/**
	 * This label is shared with Combine_Bianjie_Gem_Yuanbao (-118) and Combine_Bianjie_Gem_STONE
	 * (-205). Only the code tells these three apart, so fromStr cannot serve as a key.
	 */
	Combine_Bianjie_Gem(-4, "便捷合成宝石"), // 便捷合成宝石
	Die_In_Battle(-5, "战斗死亡"), // 战斗死亡
	Pets_Recovery(-6, "宠物恢复生命消费"), // 宠物恢复生命消费
	/**
	 * Shares its label with Qianghua_Eq (-331). The two are distinct only through their codes, -7
	 * and -331.
	 */
	Qianghua_Equip(-7, "装备强化"), // 装备强化
	Duel_Money(-8, "Duel money"), // Duel money
	Scenario_Task(-9, "D任务提交扣除"), // D任务提交扣除
	Learn_Skill(-10, "技能学习"), // 技能学习
	Buy_Wander_Item(-11, "购买云游商人商品"), // 购买云游商人商品
	Role_Recovery(-12, "住店恢复"), // 住店恢复
	Caiyuan_Uplv(-13, "花费铜币升级菜园"),
	Caiyuan_plant(-14, "花费铜币种植菜园"),
	Open_Point_Project(-15, "切换加点方案"),// 切换加点方案
	Faction_Build_SpeedUp(-16, "建筑加速"),
	Refresh_RandomPk(-17, "刷新随机pk"),
	Add_Limit_Capacity(-18, "扩展背包消耗铜币"),// 扩展背包消耗铜币
	Buy_Item(-19, "购买物品"), // 购买物品
	Shouxi_Challenge(-20, "首席弟子挑战"),// 首席弟子挑战
	Combine_Item(-21, "道具合成"),
	Common_Exchange(-22,"物品兑换"),
	Create_Faction(-23,"创建帮派"),
	Gen_Arena_Oppent(-24,"刷新竞技场"),
	Learn_Xiake_Skill(-25,"升级侠客技能"),
	Mall_Buy(-26,"商城购买"),
	Recover_HpMp(-27,"恢复生命魔法消耗"),
	Equip_Chongxing(-28, "装备冲星"),
	Request_Pet_Bag(-29, "宠物购买格子"),
	Zhudian(-30, "住店消费"),
	Buy_Pawn_Shop_Items(-31,"购买商会道具"),
	Buy_Pet_Store(-32,"购买宠物仓库栏"),
	WishingWell_Cost_Money(-33,"许愿池花费铜币"),
	FactionSkill_Up(-34,"帮派修炼消耗"),
	Report_Money(-35,"举报别人扣除"),
	SPECIAL_BUY_MONEY(-36,"特别礼包购买消耗铜币"),
	DianZan_Putgift(-37,"点赞礼物放置消耗铜钱"),
	OpenXiaKe_Cost_Money(-38,"开启侠客小号铜币"),
	LeaveCamp_Cost_Money(-39,"离开阵营铜币"),
	CampContribute_Cost_Money(-40,"阵营捐献消耗铜币"),
	Pet_NormalCall_Money(-41,"宠物普通召唤铜币消耗"),
	GMT_DEL_MONEY(-42,"GMT删除铜钱"),
	CAMPDAYTASK_REFRESH_DELMONEY(-43, "刷新阵营每日任务铜钱"),
	Arena_Buy_Num(-44,"竞技场购买挑战次数"),
	Create_Sworn_Relation(-45,"创建结拜关系"),
	Relieve_Sworn_Relation(-46,"解除结拜关系"),
	PETTRAVEL_MONEY(-47,"宠物游历扣钱"),
	/**
	 * Same label as Help_Persent_2 (-137), Help_Persent_4 (-221) and Help_Persent (1004), so only
	 * the four codes distinguish them.
	 */
	Help_Persent_3(-48,"购买助力礼包"),
	Combine_Bianjie_WingRune(-49,"便捷合成羽符"),
	WingRune_LevelUp_CostMoney(-50,"羽符升级消耗铜钱"),
	PET_LIMIT_BUY_COST(-51,"宠物直购消耗"),
	SECRET_SHOP_GENDISCOUNT_ITEM(-52,"神秘商店道具抽折扣消耗免费道具"),
	SECRET_SHOP_BUY_COST(-53,"神秘商店道具购买消费"),
	REWARD_ORDER_COST_COPPER(-54,"接取悬赏令任务铜钱消耗"),

	/**
	 * The second negative block starts at -101, leaving -55 to -100 without a constant. Gaps do no
	 * harm because getEnumByFromType compares values one by one rather than indexing by code. An
	 * unassigned code such as -60 simply resolves to Other.
	 */
	SEED_PLANT_COST(-101,"菜园种植"),
	FRIEND_WISHITEM_COST(-102,"好友代买许愿道具"),
	TURN_TO_CAMP(-106,"转阵营"),
	REASON_SUB_YUANBAO_XIAKE_JIUGUAN(-107,"侠客酒馆"),
	SEND_ROSE(-108,"送花"),
	PUSH_MESSAGE_TO_FRIEND(-109,"推送消息给好友"),
	GM_SUB_YUANBAO(-110,"GM扣除元宝(绑定或通用)"),
	WishingWell_Cost_Yuanbao(-111,"许愿池花费元宝"),
	YUANBAO_TO_YINPIAO(-113,"元宝兑换银票"),
	YUANBAO_TO_MONEY(-114,"元宝兑换铜币"),
	PET_RANDOM_COST(-115,"抽宠消耗"),
	Combine_Bianjie_Gem_Yuanbao(-118,"便捷合成宝石"),
	/**
	 * The label repeats the constant's name, and getFromStr returns exactly this text.
	 */
	FactionMessageProc(-119,"FactionMessageProc"),
	MALL_BUY_YUANBAO(-120, "商城购买(绑定、非绑定都可以)"),
	SEND_HONGBAO_COST(-122, "发红包消耗元宝"),
	MALL_BUY_COMMON_YUANBAO(-123, "商城购买(只能非绑定)"),
	SPECIAL_BUY_GOLD(-124,"特别礼包购买消耗元宝"),
	MARRY_UPDATE_TITILENAME(-125, "修改结婚称号"),
	MARRY_GIVEMONEY(-126, "结婚送礼"),
	MARRY_CONSUME(-127, "结婚"),
	MARRY_THROWHAPPYSWEET_CONSUME(-128,"结婚撒喜糖"),
	OpenXiaKe_Cost_Gold(-129,"开启侠客消耗元宝"),
	LeaveCamp_Cost_Gold(-130,"离开阵营消耗元宝"),
	Pet_RareCall_Yuanbao(-131,"宠物稀有召唤元宝消耗"),
	GMT_DEL_YUANBAO(-132,"GMT删除元宝"),
	CAMPDAYTASK_REFRESH_DELGOLD(-133, "刷新阵营每日任务元宝"),
	PETTRAVEL_OPENBOX(-134, "宠物游历开启宠物格子消耗元宝"),
	YUANBAO_TO_SHOUHUN(-135, "元宝兑换兽魂"),
	YUANBAO_TO_TRADINGGOLD(-136, "元宝兑换交易金币"),
	Help_Persent_2(-137,"购买助力礼包"),
	REMOVE_SMALL_SOUL_WHEEL(-138, "小魂玉转盘"),
	REMOVE_BIG_SOUL_WHEEL(-139, "大魂玉转盘"),
	Combine_Bianjie_WingRune_Yuanbao(-140,"便捷合成羽符"),
	LUCKYWHEEL_COST(-141,"不放回转盘"),
	SECRET_SHOP_GENDISCOUNT(-142,"神秘商店道具抽折扣消耗元宝"),
	PEIYANG_UNLOCK(-143,"镇御兽培养栏消耗元宝"),
	GODEQUIP_REINFORCE_YUANBAO(-144,"神兵通灵消耗元宝"),
	REWARD_ORDER_COST_GOLD(-145,"接取悬赏令任务元宝消耗"),
	YUANBAO_TO_BATTLEPASS(-146,"元宝兑换BP积分"),

	/**
	 * Third negative block, -201 to -225. MALL_BUY_STONE shares its label with Shop_Buy (52), and
	 * INSTANCEZONE_OPEN_CARDS shares its label with Fuben_Fanpai (3), so a reverse lookup by label
	 * would be ambiguous.
	 */
	MALL_BUY_STONE(-201, "商城购买"),
	STONE_TO_MONEY(-202, "花费神石购买金币"),
	INSTANCEZONE_OPEN_CARDS(-203,"副本翻牌"),
	GM_DEL_STONE(-204,"GM"),	
	Combine_Bianjie_Gem_STONE(-205,"便捷合成宝石"),
	VIP_BUY(-206,"VIP购买"),
	STALLSHOP_GROUNDING_TAX(-207, "交易行上架商品交税"),
	SHITU_BREAKRELATION(-208, "师徒解除关系"),
	WishingWell_Cost_Yinpiao(-209, "许愿池花费银票"),
	SPECIAL_BUY_SILVER(-210,"特别礼包购买消耗银票"),
	FORCE_DIVORCE(-211,"强制离婚"),
	DIANZAN_PUTGIFT_COST(-212,"空间点赞放置礼物消耗银票"),
	OpenXiaKe_Cost_Silver(-213,"开启侠客消耗银票"),
	LeaveCamp_Cost_Silver(-214,"离开阵营消耗银票"),
	CampContribute_Cost_Silver(-215,"阵营捐献消耗银票"),
	GMT_DEL_STONE(-216,"GMT删除银票"),
	CAMPDAYTASK_REFRESH_DELSILVER(-217, "刷新阵营每日任务银票"),
	YABIAO_RESETLEVEL(-218,"重置押镖等级"),
	REFINE_GODEQUIP(-219,"神兵洗练"),
	SWORN_TOAST(-220,"敬酒消耗银票"),
	Help_Persent_4(-221,"购买助力礼包"),
	FACTION_MERGE(-222,"帮派合并"),
	Combine_Bianjie_WingRune_STONE(-223,"便捷合成羽符"),
	WuxingPractice_BUY_SILVER(-224,"五行试炼购买消耗银票"),
	REWARD_ORDER_COST_SILVER(-225,"接取悬赏令任务银票消耗"),

	
	
	/**
	 * Fourth negative block, from -301 down to -399. It continues at Next_Lv_NeedExp with -401 to
	 * -404, skipping -400, so a lookup of -400 returns Other.
	 */
	Sell_Item(-301,"物品出售"),
	Temp_Full(-302,"临时包裹栏满，添加物品时删除第一个物品"),
	Remove_Crystal_Refining_Equip(-303,"remove crystal for refining equip"),
	Channel_Bugle_Cost(-304,"Channel Bugle Cost"),
	Sell_Item_ToNpc(-305,"卖店"),	
	Move_Item_ToCangku(-306,"从背包移到仓库"),
	Move_Item_ToBag(-307,"从仓库移到背包"),
	JQRH_commit(-308, "JQRH commit"),
	Equip_Defend_Star(-309,"equipDefendStar"),
	Use_Task_Item(-310, "使用任务道具"), // 使用任务道具
	Add_Diamond_To_Equip(-311, "add diamond to equip succ"), 
	Combine_Easy_Recovery_Item(-312, "合成食盒"), 

	Exchange_Renzhen_Item(-313,"兑换宠物技能书"), // 兑换宠物技能书
	Pet_Learn_Skill(-314,"宠物技能书"), 
	Fast_Maturity(-315,"道具加速菜园土地成长"),
	Plant(-316,"花费道具种植菜园"),
	Delete_Used_Item(-317, "mission complete, delete used item"), // mission complete, delete used item
	On_Equip(-318, "穿装备"), // 穿装备
	Off_Equip(-319, "卸下装备"), // 卸下装备
	Give_Up_Task(-320, "放弃任务扣除道具"), // 放弃任务扣除道具
	Finish_Task(-321,"完成任务"),
	Give_Rose(-322,"玩家赠送女性粉红玫瑰"),
	Combine_Item_Remove(-323,"道具合成"),
	Combine_Gem_Remove(-324,"便携宝石合成"),
	Give_Up_Faction_Task(-325, "放弃家族任务"), // 放弃家族任务
	Comm_Exchange(-326, "物品兑换"), // 物品兑换
	Xiake_Skill_UpLv(-327,"升级侠客技能"), // 升级侠客技能
	Pet_Xunlian(-328,"宠物训练消耗训练丹"),
	Pet_Star(-329,"宠物升星"),
	Camp_Battle(-330, "阵营战掉落"), // 阵营战掉落
	Qianghua_Eq(-331, "装备强化"), // 装备强化
	Chou_Pet(-332,"抽宠消耗"),
	Change_Name(-333, "修改名字使用道具"),
	Refine_Petskill(-334,"refine petskill"),
	Death_Punish(-335,"death punish"),
	Xiake_Card(-336, "十连抽"), // 十连抽
	Refesh_Pet_Skill_Edge(-337,"refesh pet skill edge"),
	Sell_Pawn_Shop_Item(-338,"商会道具出售"),
	Battle_Use_Item(-339, "战斗使用物品"),
	Destory_Item(-340, "拆毁物品"), // 拆毁物品
	Drop_Item(-341, "销毁物品"), // 销毁物品
	Use_Item(-342,"使用消耗"),
	Reset_Point_Project(-343,"重置加点方案的道具使用"),
	FactionSkill_COST(-344,"帮派修炼消耗训练丹"),
	TaskChain_SubmitItem(-345,"任务链 上交道具玩法"),
	Give_Flower(-346, "玩家送花消耗鲜花"),
	STALLSHOP_SELLER_GROUNDING(-347, "交易行卖家上架道具"),
	Xiake_Stage_Up(-348,"侠客升阶消耗"),
	GodEquip_Stage_Up(-349,"神兵升阶消耗"),
	GuDong_Identify_Remove(-350,"古董鉴定消耗"),
	GodEquipItem_Identify_Remove(-351,"神兵鉴定消耗"),
	Xiake_Break(-352,"侠客突破消耗"),	
	Marry_Engaged(-353,"订婚成功"),
	Marry_Engaged_Cancel(-354,"取消婚约"),
	Formation_Strengthen(-355,"阵法强化消耗"),
	GiveGift_ShiMen(-356,"赠送别人师门礼物"),
	ROLE_CHANGE_COLOR(-357,"染色消耗道具"),	
	GodEquip_Turned(-358,"神兵幻化消耗"),
	WatchBattleDanMu(-359,"观战弹幕消耗活力"),
	TaskChain_Del_DrawItem(-360,"扣除任务链画像玩法说明道具"),
	Special_Reward_Item(-361,"特别礼包消耗道具"),
	Fish_Bait_Consume(-362,"消耗鱼饵"),
	Fish_Consume(-363,"消耗鱼道具"),
	Divorce_Consume(-364,"离婚扣除"),
	Zuoqi_Degree_Consume(-365,"坐骑亲密度消耗"),	
	Zuoqi_Feed_Consume(-366,"坐骑喂养消耗"),
	Zuoqi_Wash_Consume(-367,"坐骑洗练消耗"),
	Return_GIFTBAG_DEL(-368,"回归礼包删除"),
	PetChips_Comp_Del(-369,"宠物碎片合成"),
	Gm_Del(-370,"Gm删除道具"),
	Pet_NormalCall_Cost(-371,"宠物普通召唤券消耗"),
	Pet_RareCall_Cost(-372,"宠物稀有召唤券消耗"),
	GMT_Consume(-373,"GMT删除道具"),	
	YABIAO_TASK(-374,"押镖消耗"),
	Zuoqi_Unlock(-375,"解锁坐骑"),
	HELP_CONTRIBUTE(-376, "帮派捐助"),
	ITEM_RETRIEVE_EXP(-377,"道具找回经验"),
	FIRST_PET(-378,"首次抽宠"),
	Advance_Treasure(-379,"高级宝图寻宝使用"),
	Consume_Horn(-380,"使用喇叭"),
	Consume_PetAffix(-381,"镶嵌宠物词条"),
	Comp_GodPetChip(-382,"合成神兽消耗神兽碎片"),
	Pet_Unlock_Del(-383,"宠物解锁"),
	GodEquip_Refined(-384, "神兵洗练消耗神兵"), // 神兵洗练消耗神兵
	Random_Identify_Item_Remove(-385,"随机鉴定道具消耗"),
	xiake_draw_cost(-386,"侠客抽奖消耗"),
	xiake_xinwu_cost(-387,"侠客分解信物消耗"),
	DRAWING_UPLEVEL(-388,"图鉴升级"),
	TIRO_RECEIVE_DEL(-389,"新手领取道具"),
	GiveGift_Friends(-390, "赠送别人礼物"),
	Exchange_Pet(-391, "消耗道具兑换宠物"), // 消耗道具兑换宠物
	GodEquip_Turned_Item(-392,"神兵幻化扣除道具"),
	TRANSFORM_ROLE_REMOVE(-393,"转职消耗道具"),
	CONVERT_GEM_REMOVE(-394,"转换宝石消耗"),
	GODEQUIPSHOP(-395,"神兵兑换封神积分"),
	XiakeReveice_Cost(-396,"俠客任务道具"),
	REMOVE_ITEM_SMALL_SOUL_WHEEL(-397,"小魂玉转盘消耗道具"),
	REMOVE_ITEM_BIG_SOUL_WHEEL(-398,"大魂玉转盘消耗道具"),
	TIANJIFRAGMENT_CONSUME(-399,"天机卷碎片消耗"),
	Next_Lv_NeedExp(-401, "升级消耗"),
	Pk_Field(-402, "PK死亡扣除经验"),
	Add_Exp_Buff(-403, "addexpbuff直接扣除"),
	Finish_Fortune_Wheel(-404, "幸运大转盘直接扣除"),

	/**
	 * -450 to -455 form a short block of their own. Any code between -405 and -449 has no
	 * constant.
	 */
	Add_WingRune(-450, "镶嵌羽符"), // 镶嵌羽符
	WingRune_LevelUp(-451, "镶嵌升级"),
	GodWing_Turn(-452, "灵翼幻化消耗"),
	PutOn_XiakeStamp(-453,"穿戴侠客印记"),
	Up_XiakeStamp(-454, "侠客印记升阶消耗"),
	FestivalItem_Use(-455, "节日特殊活动道具消耗"),
	
	/**
	 * -501 and -502 make a two-constant block, followed by -601 to -613.
	 */
	Disband_Faction(-501, "帮派解散"),
	EXIT_Faction(-502, "退出帮派"),
	
	World_Chat_Consume(-601, "世界聊天消耗"),
	GM_Energy_del(-602, "gm命令减少"),
	Report_Energy_Consume(-603, "举报消耗活力"),
	Camp_Chat_Consume(-604, "阵营频道聊天消耗"),
	Current_Chat_Consume(-605, "当前频道聊天消耗"),
	Combine_GodEquipItem_Consume(-606, "神兵打造消耗"),
	Live_Chat_Consume(-607, "直播聊天消耗"),
	Faction_Relation_Antaguties(-608, "帮派敌对"),
	ZBDanMu(-609, "直播弹幕消耗活力"),
	SWORN_TOAST_CONSUME(-610,"结拜敬酒消耗活力"),
	Topic_Chat_Consume(-611, "话题聊天消耗"), //话题聊天
	STRANGER_CHAT_CONSUME(-612,"陌生人聊天消耗活力"),
	Shushan_PK_Match(-613, "蜀山论剑匹配消耗"),

	/**
	 * The -7xx, -801 and -901 blocks hold only one or two constants each. Hunbi_Score_Exchange at
	 * -901 is what getEnumByScoreType returns for score type 19.
	 */
	ZhanGong_DuiHuan_Consume(-701, "神兵积分商城兑换消耗"),
	GM_CONSUME_ZHANGONG(-702, "gm神兵积分消耗"),
	
	Holiday_Exchange_Item(-801, "节日积分兑换道具消耗"),
	
	Hunbi_Score_Exchange(-901, "魂币兑换宠物消耗"),
	
	/**
	 * From -1001 down, blocks start at roughly every tenth number (-1001, -1021, -1031, -1041,
	 * ...). -1001 is distinct from Item_Pipled's 1001 because the sign is part of the value that
	 * getEnumByFromType compares.
	 */
	TradingGold_Buy(-1001, "交易行购买消耗交易金币"), // 交易行购买消耗交易金币
	MALL_BUY_TRADINGGOLD(-1002, "商城购买消耗交易金币"),
	PAWN_SHOP_BUY_TRADINGGOLD(-1003, "商会购买消耗交易金币"),
	Del_TradingGold_GM(-1004, "GM扣交易金币"),
	
	SCORESHOP_BUY_GOLDLEAF(-1021,"积分商城消耗金叶子"),							//积分商城消耗金叶子
	GMDEL_GOLDLEAF(-1022,"GM指令扣除金叶子"),									//GM指令扣除金叶子
	MALL_BUY_GOLDLEAF(-1023,"商城购买消耗金叶子"),								//商城购买消耗金叶子
	
	SCORESHOP_BUY_XIAKESCORE(-1031,"积分商城消耗伙伴积分"),					//积分商城消耗伙伴积分
	
	SCORESHOP_BUY_FORMATIONCRYSCORE(-1041,"积分商城消耗阵法水晶积分积分"),		//积分商城消耗阵法水晶积分积分
	
	SCORESHOP_BUY_LINGFUBREAKS(-1051,"积分商城消耗战纹碎片"),					//积分商城消耗战纹碎片

	/**
	 * -1061 and -1062 form one block. Nothing is declared at -1063 to -1070, so those codes
	 * resolve to Other.
	 */
	FengshenScore_Consume(-1061, "封神积分兑换道具消耗"),	
	FengshenScore_Bet_Del(-1062, "封神战下注消耗"),			//封神战下注消耗

	DrawingScore_Consume(-1071, "图鉴积分兑换道具消耗"),	
	GM_DEL_DRAWINGSCORE(-1072, "GM扣除图鉴积分"),			
	LEVELUP_Consume_WARSPIRIT(-1081, "升级聚魂珠消耗"),
	BellScore_Consume(-1086, "铃铛积分兑换道具消耗"),	
	GM_DEL_BELLSCORE(-1087, "GM扣除铃铛积分"),	
	LingyiScore_Consume(-1091, "灵翼积分兑换道具消耗"),	


	
	/**
	 * -1093 and -1094 follow LingyiScore_Consume at -1091, leaving -1092 and -1095 without a
	 * constant.
	 */
	petdefendstarScore_Consume(-1093, "宠物守护星积分兑换道具消耗"),	
	GM_DEL_PETDEFENDSTAR(-1094, "GM扣除宠物守护星积分"),

	
	Light_Score_Consume(-1096, "灯火积分兑换道具消耗"),
	ZhenYuShou_Score_Consume(-1097, "镇御兽积分兑换道具消耗"),	

	/**
	 * -1101 to -1115 close the negative range. The constant declared right after
	 * Xiake_Skill_Learn_Remove switches to positive codes.
	 */
	ExchangePetChip_Consume(-1101, "宠物魂匣兑换消耗"),
	Winter_Seeking_Cost(-1102,"冬季活动抽签道具消耗"),
	LINGMAI_LEVELUP_ITEM(-1103, "灵脉直升道具消耗"),
	EQUIP_PETDEFENDSTAR(-1104,"宠物守护星道具镶嵌"),
	CHANGE_PETDEFENDSTARATTR(-1105,"宠物守护星洗练"),
	PEIYANG_ZHENYUSHOU_CONSUME(-1106,"镇御兽培养消耗沉睡兽"),
	COMPOSITE_CHENSHUISHOU_CONSUME(-1107,"合成沉睡兽消耗"),
	TUNSHI_ZHENYUSHOU_CONSUME(-1108,"吞噬镇御兽消耗"),
	EQUIP_ZHENYUSHOU(-1109,"镇御兽镶嵌"),
	GODEQUIP_REINFORCE_ITEM(-1110,"神兵通灵消耗道具"),
	/**
	 * Shares its label with GODEQUIP_REINFORCE_ITEM (-1110), so the label alone cannot tell the
	 * two apart.
	 */
	GODEQUIP_EAT_ITEM(-1111,"神兵通灵消耗道具"),
	PET_APT_ITEM(-1112,"宠物资质丹消耗道具"),
	Pet_Soul_Remove(-1113,"宠物元神消耗道具"),
	Xiake_Learn_Skill(-1114,"侠客学习技能消耗"),
	Xiake_Skill_Learn_Remove(-1115,"侠客技能学习升级消耗道具"),
	/**
	 * Positive codes start here at 1, run to 14, then resume at 51. Declaration order is not
	 * sorted by code; for example None at 0 is declared after 999. This does not matter to the
	 * lookup, but keep it in mind when searching for a free number.
	 */
	CatchGhost_Fanpai(1, "一轮捉鬼全体抽奖"), // 一轮捉鬼全体抽奖
	CatchGhost_Leader_Fanpai(2,"一轮捉鬼队长额外奖励"),
	Fuben_Fanpai(3, "副本翻牌"), // 副本翻牌
	Need_Delay_Unused(4,"暂时未用的一个枚举类型"),
	Common_Fanpai(5,"通用翻牌奖励"),
	Delay_Present(6,"开礼包获得道具"),

	SchoolCheckPoints_OpenBox(7, "一轮门派闯关全体抽奖"),
	SchoolCheckPoints_Leader_OpenBox(8,"一轮门派闯关队长额外奖励"),
	Activity_Star_Monster(9, "杀星活动战斗奖励"),

	SCHOOL_WHEEL(10, "师门转盘奖励"),
	Charge_Whell_Award1(11, "充值转盘第一档奖励"),
	Charge_Whell_Award2(12, "充值转盘第二档奖励"),
	Consume_Whell_Award1(13, "消费转盘第一档奖励"),
	Consume_Whell_Award2(14, "消费转盘第二档奖励"),
	/**
	 * Same label as Delay_Present (6); the codes 51 and 6 are the only difference.
	 */
	Common_Present(51, "开礼包获得道具"),
	Shop_Buy(52, "商城购买"), // 商城购买

	Online_Wheel(53, "登录转盘奖励"),
	Level_Reward(54, "等级礼包奖励"),
	Sign_Reward(55, "累计签到奖励"),
	Write_Inviter_Award(56, "填写邀请人奖励"),
	Invited_Role_Level_Award(57, "被邀请人达到不同等级时给予邀请人的奖励"),
	Invite_Role_Award(58, "被其他玩家填写为邀请人时的奖励"),
	Online_Gift(59, "在线礼包"),
	Move_From_Other_Bag(60, "从其他类型的包裹移动到背包"),
	
	Common_Score_Exchange(61, "通用的积分兑换"), // 通用的积分兑换
	Item_Combine(62, "道具合成"), // 道具合成
	Festival_Score_Exchange(63, "节日积分兑换"), // 节日积分兑换
	Friend_Score_Exchange(64, "好友积分兑换"), // 好友积分兑换
	School_Score_Exchange(65, "门派积分兑换"), // 门派积分兑换
	Wuxun_Value_Exchange(66, "武勋值兑换"), // 武勋值兑换
	Xiayi_Value_Exchange(67, "侠义值兑换"), // 侠义值兑换
	Gongde_Value_Exchange(68, "功德值兑换"), // 功德值兑换

	Crastal_Combine(69, "水晶合成"), // 水晶合成
	Gem_Combine(70, "宝石合成"), // 宝石合成
	Gem_Smelt(71, "宝石熔炼"), // 宝石熔炼
	Gem_Remove(72, "宝石摘除"), // 宝石摘除

	Shop_LimitBuy(73, "限购中购买"),
	Task_Related_Item(80, "任务相关道具"),
	/**
	 * getEnumByTaskType returns constants from this 80–89 block: Major_Task (81), Branch_Task
	 * (82), School_Task (83), Fuben_Task (84), TreasureMap_Task (85), CatchGhost_Task (86) and
	 * Schoolcheckpoints_Task (89). Task_Related_Item (80), Crystal_Task (87) and Task_Drop (88)
	 * are never returned by it.
	 */
	Major_Task(81, "主线任务奖励"),
	Branch_Task(82, "支线任务奖励"),
	School_Task(83, "师门任务奖励"),
	Fuben_Task(84, "副本任务奖励"),
	TreasureMap_Task(85, "普通宝图任务奖励"),
	CatchGhost_Task(86, "捉鬼任务奖励"),
	Crystal_Task(87, "水晶任务奖励"),
	Task_Drop(88, "任务掉落"),
	Schoolcheckpoints_Task(89, "门派闯关任务奖励"),
	Seed_Plant(90,"家园种植"),
	Xiake_Yingling(91,"侠客英灵奖励"),
	TaskChain_Onetime(92,"任务链玩法-完成一次的奖励"),
	TaskChain_OpenBox(93,"任务链玩法-开宝箱奖励"),
	TaskChain_Assitance(94,"任务链玩法-援助者奖励"),
	TaskChain_PatrolGet(95,"任务链玩法-巡逻获得上交道具"),
	UseDiffKite_ReturnBeforeKite(96,"经验风筝-使用不同品质风筝返的"),
	Gudong_ChanziDig(97, "铲子挖出"),
	GuDong_Identify_Get(98, "古董鉴定获得"),// 古董鉴定获得
	GodEquipItem_Identify_Get(99, "神兵鉴定获得"),
	Activity_Answer(100, "仙剑问答活动获奖"),
	Activity_Active_Chest(101, "活跃度宝箱奖励"),// 活跃度宝箱奖励
	Activity_Faction_Party(102, "帮派篝火活动奖励"),// 帮派篝火活动奖励
	Activity_Gongcheng(103, "攻城活动战斗奖励"),// 攻城活动战斗奖励
	Activity_Refresh_Monster(104, "随机刷怪活动战斗奖励"),// 随机刷怪活动战斗奖励
	Activity_Seal_Monster(105, "封妖活动战斗奖励"),// 封妖活动战斗奖励
	PAY_GIFT_AWARD(106,"直购奖励"),//直购奖励
	Activity_Normal_Treasure_Map_Award(107, "普通挖宝图直接奖励"),
	Activity_Normal_Treasure_Map_Battle(108, "普通挖宝图战斗奖励"),
	Activity_Advance_Treasure_Map_Award(109, "高级挖宝图直接奖励"),
	Activity_Advance_Treasure_Map_Battle(110, "高级挖宝图战斗奖励"),
	Activity_Advance_Treasure_Map_Final(111, "高级挖宝图司南奖励"),
	Activity_Xingxiu(112, "星宿活动战斗奖励"), //星宿活动
	Activity_Real_Yaowang(113, "放妖王活动真妖王战斗奖励"),
	Activity_fake_Yaowang(114, "放妖王活动假妖王战斗奖励"),
	Activity_Offline_Hook(115,"离线挂机奖励"),
	Activity_Faction_Changlong(116,"帮派昌隆活动奖励"),
	Activity_Tower_Wind_Rank(117,"风鸣之塔排行奖励"),
	Activity_Tower_Wind_Random(118,"风鸣之塔摇奖"),
	Activity_Eat_MoonCake(119,"中秋吃月饼活动"),
	Activity_Mining(120,"挖矿奖励"),
	Activity_Faction_Robber_Battle(121,"杀帮派强盗奖励"),
	Activity_Faction_Robber_Treasure(122,"强盗宝藏奖励"),
	Activity_Faction_Treasury(123,"帮派宝库奖励"),
	Activity_Open_Service(124,"开服活动奖励"),
	Activity_FactionBattle_Fight(125,"帮派战战斗奖励"),
	Activity_FactionBattle_PickBox(126,"帮派战捡宝箱"),
	Activity_Retain_Get(127,"留存活动获得"),
	Activity_FactionLanternBattle(128,"帮派灯会活动--进入战斗"),
	Activity_FactionLanternReveiceLamp(129,"帮派灯会活动--领取小花灯"),
	Activity_Open_Service_Faction(130, "开服帮派招募奖励"),
	SEVEN_DAY_AWARD(131,"七日累计登陆奖励"),
	Activity_Faction_Week_Task(132,"帮派任务"),
	Activity_Faction_Week_Task_ExtraAward(133,"帮派任务额外奖励"),
	Activity_Fairy_Dream(134,"回魂仙梦奖励"),
	/**
	 * Same label as ACHIEVEMENT (2202), under a different code.
	 */
	Achievement_Award(135, "成就奖励"),
	PhoneBind_Award(136, "绑定手机奖励"),
	Activity_Holiday_Award(137, "节假日活动奖励(国庆)"),
	/**
	 * Same label as Marry_Engaged (-353); one code is positive and the other negative.
	 */
	Marry_Engaged_Get(138, "订婚成功"),
	Charge_Single(139,"单笔充值"),
	Watch_Battle_Award(140, "观战奖励"), // 观战活动奖励
	Share_Game_Award(141,"分享奖励"),
	GodEquip_Universal(142, "神兵幻化返还万能材料"), // 神兵幻化返还万能材料
	TaskChain_Add_DrawItem(143,"获得任务链画像玩法说明道具"), 
	Special_Reward(144,"特别礼包奖励"),
	Fish_Award(145,"钓鱼奖励"),
	Open_Next_Qixingfomo_Award(146,"开启七星伏魔下个难度奖励"),
	Unload_DefendStar(147,"卸下守护星"),
	DianZan_Gift(148,"点赞礼物"),
	PreCross_Group_Battle(149,"跨服战-服内战小组赛战斗奖励"),
	PreCross_SemiFinal_Battle(150,"跨服战-服内战半决赛战斗奖励"),
	PreCross_Final_Battle(151,"跨服战-服内战决赛战斗奖励"),
	
	Join_Random_Camp(152,"阵营-第一次使用顺应天命加入阵营奖励"),
	Camp_Receive_Salary(153,"阵营-阵营俸禄奖励"),
	CampDayTask_ReceiveBox(154,"阵营每日任务-打开宝箱"),
	YaBiao_Succeed(155,"押镖获得"),
	HuBiao_Succeed(156,"护镖获得"),
	Unlock_Award(157,"功能解锁奖励"),
	CAMP_WEEKWXUN_PRESENT(158,"阵营周武勋礼包"),
	BUY_VIP(159,"开通vip获得"),
	Real_Name_Award(160, "身份认证获得"),
	Add_PetAffix(161,"获得宠物词条"),
	ROAST_AWARD(162,"饕餮盛宴烤火奖励"),
	CHEST_AWARD(163,"饕餮盛宴宝箱奖励"),
	
	Activity_ATTACK_CITY_Battle(164,"攻城杀怪奖励"),
	Random_Battle_Award(165,"随机战斗奖励"),
	Pagoda_Battle_FirstAward(166,"通天塔战斗首次奖励"),
	Pagoda_Battle_Award(167,"通天塔战斗普通奖励"),
	Activity_ATTACK_CITY_Chest(168,"攻城宝箱"),
	ADD_ITEM_SMALL_SOUL_WHEEL(169,"小魂玉转盘获得道具"),
	ADD_ITEM_BIG_SOUL_WHEEL(170,"大魂玉转盘获得道具"),
	ADD_ITEM_OPEN_EXP_BOX_SOUL_WHEEL(171,"魂玉转盘开经验宝箱获得道具"),
	WuXing_Award(172,"五行修炼奖励"),
	Faction_Event_Activity(173, "帮派事件活动"),
	
	Ornament_Buy(174, "饰品购买"),
	THREE_DAY_CHARGE_RECEIVE(175,"三日首充领取对应的档位道具"),
	THREE_DAY_NEW_CHARGE_RECEIVE(176,"新三日首充领取对应的档位道具"),
	WISHITEM_RECEIVE(177,"领取许愿道具"),
	BATTLE_PASS_AWARD_RECEIVE(178,"领取battlepass玩法奖励"),
	
	/**
	 * Codes jump from 178 to 199 here, so 179 to 198 resolve to Other.
	 */
	Offline_PK_Battle_Win(199,"竞技场战斗胜利奖励"), //  竞技场战斗胜利奖励
	Offline_PK_Battle_Fail(200,"竞技场战斗失败奖励"), // 竞技场战斗失败奖励
	Offline_PK_First_Win(201,"竞技场首胜奖励"), // 竞技场首胜奖励
	Offline_PK_Five_Fight(202,"竞技场五战奖励"), // 竞技场五战奖励
	CrossPpv_Watch_Battle_Award(203, "跨服PVP观战奖励"), // 跨服PVP观战奖励
	Offline_PK_Rank_Award(204,"竞技场排行奖"), // 竞技场排行奖

	Spvp_Battle_Win(205,"Spvp战斗胜利奖励"), //  Spvp战斗胜利奖励
	Spvp_Battle_lose(206,"Spvp战斗失败奖励"), // Spvp战斗失败奖励
	Spvp_First_Win(207,"Spvp首胜奖励"), // Spvp首胜奖励
	Spvp_Combo_fight(208,"Spvp连战奖励"), // Spvp连战奖励
	Spvp_Combo_Win(209,"Spvp连胜奖励"), // Spvp连胜奖励
	
	Train_Area_Boss(210,"练功区BOSS怪奖励"), // 练功区BOSS怪奖励
	Train_Area_Common(211,"练功区普通怪奖励"), // 练功区普通怪奖励
	
	Camp_PK_Win(212,"阵营PK胜利奖励"), //  阵营PK胜利奖励
	Camp_Honor_Rank_Award(213,"阵营荣誉排行奖励"), // 阵营荣誉排行奖
	Weaker_Camp_Award(214,"弱势阵营奖励"), // 弱势阵营奖
	
	First_Into_Faction(215,"第一次加入家族的奖励"),
	Back_Recycle_Item(216,"找回被回收的道具"),
	Fuben_Save_Score_Award(217,"副本进度评分奖励"),
	Fuben_Finish_Save_Award(218,"副本进度完成奖励"),
	
	Item_Destory_Return(219,"道具销毁[分解]返还"),
	
	Game_Appraised_Award(220,"在游戏内点击评价获得奖励"),
	Total_Login_Award(221, "累计登陆礼包"),
	Exchange_Card_Award(222, "兑换码奖励"),
	Newer_Gift(223,"新手礼包"),
	Pickup_Item(224,"捡到可拾取物获得"),	
	Festival_Gift(225,"节日礼包"),
	Common_Item_Exchange(226, "通用兑换"), 
	Buy_Item_By_Npc(227, "NPC处购买道具"), 
	Sell_Item_Return(228, "出售特殊物品返还的道具"), 
	Deduct_Pet_Skill_Return(229, "宠物技能遗忘返还道具"), 
	Pet_Huantong_Return(230, "宠物还童返还道具"), 
	Pet_Score_Box(231, "宠物积分宝箱"), // 宠物积分宝箱
	Pet_Random_Extra_Award(232, "抽宠额外奖励"),
	Exchange_Pet_Skill_Book(233,"兑换宠物技能书"),
	Pet_Chips_Resolve(234,"宠物碎片分解"),
	Ranklist_Camp_Rank(235,"阵营荣誉榜奖励"),
	Guanqia_Sweep(236,"关卡扫荡奖励"),
	Guanqia_Finish(237,"完成关卡的奖励"),
	Guanqia_Chest(238,"关卡内捡取的宝箱"),
	Xiake_Expedition_Award(239,"佣兵远征奖励"),
	Xiake_Shilian_Award(240,"佣兵试炼奖励"),
	Xiake_Hunqi_Chaifen(241, "佣兵魂器拆分"),
	Xiake_Return_Item(242, "侠客突破重置"),
	Xiake_Ten_Click(243, "佣兵十连抽额外赠送"),
	Xiake_One_Click(244, "佣兵单抽奖励"),
	Xiake_Ten_Item(245, "佣兵十连道具id"),
	Xiake_Ten_ZHUZHAN(246, "佣兵十连助战"),




	/**
	 * The previous constant holds 246 and this one 255, leaving 247 to 254 unassigned.
	 */
	School_Checkpoints_Rank(255,"门派闯关结算发奖"), // 门派闯关结算发奖
	Time_Rank_Award(256,"定时排行榜结算奖励"),  //定时排行榜结算奖励
	FIRST_Add_Xiake(257,"第一次获得侠客时给予"),  // 第1次获得侠客
	First_Charge_Gift(258, "首冲礼包奖励"),
	MAGICIAN_PVE_BATTLE_AWARD(259, "魔器现世pve获得奖励"),
	Xiake_Chouka(260, "侠客抽卡"), // 抽卡
	YIJIANZHONGQING_ITEM(261,"一见钟情"),
	FRIENDINIVTE_ADDITEM(262,"好友邀请领取奖励"),
	GRANDTOTAL_ADDITEM(263,"累计充值领取奖励"),
	Activity_SUZHOUCITY_Monster(264,"苏州城之危活动战斗奖励"),	// 苏州城之危活动战斗奖励
	FashionItem_Award_Get(265,"奖励获得"),
	FashionItem_Mall_Get(266,"商城获得"),
	FashionItem_Gm_Get(267,"GM获得"),
	Activity_STAR_MONSTER_BOX(268,"伏魔宝箱"),
	Faction_Delivery_Item(269,"帮派上交道具"), //帮派上交道具
	Faction_Exchange_Item(270,"帮派兑换道具"), //帮派兑换道具
	three_pvp_Battle_Win(271,"三人品剑战斗胜利奖励"), //  三人品剑战斗胜利奖励
	three_pvp_Battle_lose(272,"三人品剑战斗失败奖励"), // 三人品剑战斗失败奖励 
	three_pvp_First_Win(273,"三人品剑首胜奖励"), // 三人品剑首胜奖励 
	three_pvp_Combo_fight(274,"三人品剑连战奖励"), // 三人品剑连战奖励 
	three_pvp_Combo_Win(275,"三人品剑连胜奖励"), // 三人品剑连胜奖励	
	five_pvp_Battle_Win(276,"五人品剑战斗胜利奖励"), //  五人品剑战斗胜利奖励
	five_pvp_Battle_lose(277,"五人品剑战斗失败奖励"), // 五人品剑战斗失败奖励 
	five_pvp_First_Win(278,"五人品剑首胜奖励"), // 五人品剑首胜奖励 
	five_pvp_Combo_fight(279,"五人品剑连战奖励"), // 五人品剑连战奖励 
	five_pvp_Combo_Win(280,"五人品剑连胜奖励"), // 五人品剑连胜奖励	
	Faction_Gift_Box(281,"帮派礼盒奖励"),
	Xiake_Bio(282,"侠客传记任务道具"), // 侠客传记任务道具
	USE_DEMONITEM(283, "伏魔令"),
	FashionItem_Present_Get(284,"时装礼包获得"),
	USE_PANDAITEM(285, "伏魔令及其他令牌"), 
	Use_SoulMagazineItem(286, "魂匣使用"),
	
	Marry_GiveMoney_Award(287, "结婚送礼奖励"),
	Marry_Add(288, "结婚"),
	Pickup_HappySweet(289, "捡喜糖"),
	Marry_Rob(290, "抢亲奖励"),
	/**
	 * 291 to 293 are skipped between Marry_Rob (290) and this constant.
	 */
	Marry_Feast(294,"吃酒席"),
	PEIYANG_ADD_ZHENYUSHOU(295,"培养获得镇御兽"),
	PEIYANG_ADD_CHENSHUISHOU(296,"培养获得沉睡兽"),
	Roll_Item(297, "Roll获得奖励"),
	Faction_Steal(298,"帮派窃取获得奖励"), //帮派窃取
	Faction_ExchangeStealItem(299,"帮派窃取兑换道具"), //帮派窃取兑换道具
	History_Charge_Rebate(300, "历史累计充值返利奖励"),
	USE_PRESENT_ADD_ITEM(301, "礼包获得道具"),
	Pet_Call_Get_Item(302, "宠物召唤获得道具"),
	Star_Monster_IllAward(303, "通缉令图鉴领取"),
	Five_Ghost_Seal(304, "五鬼封印获得"), // 五鬼封印获得
	Gain_Contribute(305, "领取帮派捐助"), // 领取帮派捐助
	Contribute_Award(306, "捐助奖励"), // 捐助奖励
	ClimbTower_Battle(307, "秦陵探宝杀怪奖励"), 
	ClimbTower_Box(308, "秦陵探宝拾取宝箱"), 
	ClimbTower_Find_Npc(309, "秦陵探宝发现npc奖励"), 
	Faction_First_Hongbao(310, "首次入帮红包"), // 首次入帮红包
	Demon_Monster_Award(311,"击杀召唤怪奖励"),
	Pet_Unlock_Get_Item(312, "宠物解锁获得道具"), // 宠物解锁获得道具
	Stall_Add_Item(313,"交易行购买获得"),
	PETTRAVEL_GIVE(314,"宠物游历赠送宝箱奖励"),
	PETTRAVEL_CHEST(315,"宠物游历开宝箱奖励"),
	SWORN_PURCHEASE(316,"结拜敬酒购买道具"),
	Xiake_Break_give_back(317, "阵营更换返还侠客培养道具"),
	ranklist_contest(318,"每日培养点竞赛"),
	Random_Identify_Item_Get(319,"随机鉴定道具获得"),
	xiake_draw_award(320,"侠客抽奖获得"),
	xieke_xinwu_get(321,"侠客信物分解获得"),
	NOTFREE_EXP(322,"消耗道具获得经验道具奖励"),
	FREE_EXP(323,"免费获得经验道具奖励"),
	DOWNLOAD_AWARD(324, "分包下载奖励"),
	ACTIVITY_FACTIONVOICE_ANSWER(325,"帮派语音答题"),
	GROUPBUY_AWARD(326,"首充团购奖励"),
	FORMATION_CRYSTAL_SCORE(327,"阵法水晶积分奖励"),
	COPPER_ITEM_DISMANTLING(328,"铜币道具拆解奖励"),
	SILVER_ITEM_DISMANTLING(329,"银票道具拆解奖励"),
	COMMONGOLD_ITEM_DISMANTLING(330,"非绑定元宝道具拆解奖励"),
	FACTION_ANIMAL_FEED(331, "帮派投喂奖励"), 
	FACTION_Steal(332, "帮派入侵"), 
	LINGFU_ITEM_DISMANTLING(333, "战纹道具拆解奖励"),
	CHARGE_GIVE(334,"充值送鲜花"),
	GodEquip_Turned_ReturnItem(335, "神兵幻化失败返还道具"), 
	GodEquip_Add(336, "使用道具获得神兵"), 
	CrossGive_Flower_RollBack(337, "跨服送花回滚"),
	TEN_DRAW_FREE(338, "十连抽累计赠送"), 
	EveryCharge_Award(339, "每日首充奖励"),
	ShuShan_PK_First_Win(340, "蜀山论剑首胜奖励"),
	CONVERT_GEM_ADD(341, "转换宝石获得"),
	TRANSFORM_ROLE_COLOR_RETURN(342, "转职返还染色材料"),
	TRANSFORM_ROLE_CHARGE_FAIL(343, "转职充值回调失败增加道具"),
	XiakeReveice_Award(345, "俠客返还奖励"), 
	DRAWING_ITEM_DISMANTLING(346,"图鉴道具拆解奖励"),
	Bell_ITEM_DISMANTLING(347,"铃铛道具拆解奖励"),
	CHARGE_GIVE_FENGSHEN_SCORE(348,"充值送积分"),
	GodWing_Remove_WingRune(349,"灵翼: 拆卸羽符"), // 灵翼拆卸羽符
	GodWing_Open(350,"灵翼: 灵翼系统开启奖励"),// 灵翼系统开启奖励
	Online_Reward(351,"在线登录奖励"),	
	Festival_Award(352, "节日特殊活动奖励"),
	FestivalItem_Get(353,"节日道具获得"),
	Festival_FirstCollectAward(354,"节日道具首次集齐奖励"), // 节日首次集齐奖励
	Update_Award(355, "更新奖励"), // 更新奖励
	Territory_Submit_Award(356, "领土战提交采集物积分奖励"), // 领土战提交采集物积分奖励
	Winter_Seeking_Award(357,"冬季活动抽签道具奖励"),
	Unload_Pet_DefendStar(358,"卸下宠物守护星"),
	Wareshop_Pet_DefendStar(359,"交易行上架宠物返还守护星"),
	Winter_TenDraw_Award(360,"冬日庙会十连抽赠送道具奖励"),
	COMPOSITE_ADD_CHENSHUISHOU(361,"合成获得沉睡兽"),
	COMPOSITE_ADD_ZHENYUSHOU(362,"合成获得镇御兽"),
	ADD_ZHENYUSHOU_TOBAG(363,"添加镇御兽到背包"),	
	REWARD_ORDER_TASK(364,"悬赏令任务奖励"),
	NewPlayer_Award(365,"创建角色奖励"),
	TransferReturn_Award(366,"BT玩家转移奖励"),
	Battlepass_VipGift_Add(367,"battlepass通行证礼包获得"),
	UnLimit_Shop(368,"无限资源阁奖励"),
	LAZY_CARD_DAYINSTANCE(369,"拉人卡每日副本获得"),
	LAZY_CARD_SCHOOLTASK(370,"拉人卡师门任务获得"),
	LAZY_CARD_CATCHHOST(371,"拉人卡仗剑伏妖获得"),
	LAZY_CARD_SEALMONSTER(372,"拉人卡鸿蒙之隙获得"),
	LAZY_CARD_TREASUERMAP(373,"拉人卡宝图获得"),
	LAZY_CARD_YABIAO(374,"拉人卡押镖获得"),
	LAZY_CARD_ARENA(375,"拉人卡竞技场获得"),
	LAZY_CARD_ANSWER(376,"拉人卡答题获得"),
	LAZY_CARD_ANSWER_OTHER(377,"拉人卡答题额外获得"),
	
	/**
	 * The 991–999 block. Other at 999 doubles as the fallback of getEnumByFromType, so a result of
	 * Other cannot tell a real 999 apart from a code that matched nothing.
	 */
	Beginner_Tip_Award(991, "新手引导奖励"), // 新手引导奖励
	First_Charge_Award(992, "首冲奖励"), // 首冲奖励
	Vip_Award(993, "vip奖励"), // vip奖励
	Create_Role_Award(994, "创建角色时系统赠送"), // 系统赠送
	Fill_Accountinfo_Award(995, "补填账号信息奖励"), // 填账号信息奖励
	Mail_Attachment(996, "收取邮件附件"), // 收取邮件附件
	System_Compensation(997, "GM补偿道具"), // GM补偿道具
	GM_Add(998, "GM指令添加的道具"), // GM指令添加的道具
	Other(999, "未知途径获得道具"),
	
	/**
	 * None holds code 0 and is declared between 999 and 1001. A lookup of 0 returns None, not
	 * Other, so zero is a valid code rather than a missing one.
	 */
	None(0, "Nothing"), // 0

	/**
	 * Positive 1001 to 1012. Each of these has a counterpart that differs only in sign, such as
	 * TradingGold_Buy at -1001, and the two are treated as unrelated constants.
	 */
	Item_Pipled(1001, "道具被堆叠处理"), // 1001
	Sell_Item_To_Npc(1002, "出售道具给NPC"),
	Aristocrat_Packet(1003, "购买贵族礼包"), // 购买贵族礼包
	Help_Persent(1004,"购买助力礼包"),
	ExchangePetChip_Add(1005, "宠物魂匣兑换获得"), // 宠物魂匣兑换获得
	PET_LIMIT_BUY_GET(1006,"宠物直购获得"), // 宠物直购获得
	WINTER_DAILY_CHARGE(1007,"冬日庙会每日充值奖励"),
	WINTER_LIGHT_TASK(1008,"冬日庙会天灯奖励"),
	LUCKYWHEEL_AWARD(1009,"不放回转盘奖励"),
	SECRET_SHOP_BUY(1010,"神秘商城购买"),
	QIANKUNDAI_RETURN(1011,"乾坤袋返利"),
	Pet_Soul_Add(1012,"宠物元神重置返还"),


	/**
	 * The 2001–2014 block.
	 */
	GM_AddMoney(2001, "GM指令 加钱"),
	Stone_Exchange_Money(2002, "花费神石购买铜币"), // 花费神石购买铜币
	Yuanbao_Exchange_Money(2003, "花费元宝购买铜币"), // 花费元宝购买铜币
	SellItem_ToNpc(2004, "出售物品增加铜钱"),
	From_Sell_Item(2005,"出售物品"),
	Sell_Pawn_Item(2006,"出售商会道具"),
	/**
	 * Shares its label with Sell_Pawn_Item (2006), so these two differ only by code.
	 */
	Stage_Coin(2007,"出售商会道具"),
	WishingWell_Return_Money(2008,"许愿池返还铜币"),
	GuDong_Sell(2009,"GuDong_Sell"),
	USE_PRESENT_ADD_MONEY(2010,"礼包获得铜币"),
	Pet_Call_Get_Money(2011, "宠物召唤获得铜币"),
	CAMPDAYTASK_ADDMONEY(2012, "阵营每日任务每轮获得铜币"),
	FACTION_BONUS(2013, "帮派每周分红"), // 帮派每周分红
	CHARGE_CONSUME_ADD_MONEY(2014, "充值消费送礼获得铜钱"),

	/**
	 * 2101 to 2123, with 2106, 2107, 2109 and 2113 unassigned.
	 */
	GM_ADD_YUANBAO(2101, "GM添加元宝(绑定或通用)"),
	AWARD_YUANBAO(2102, "通过奖励获得的元宝(绑定)"),
	REASON_CASH_YUANBAO(2103, "充值获得的元宝(绑定或通用)"),
	GM_CHARGE_YUANBAO(2104, "GM指令充值添加元宝(通用)"),
	VIP_CHANGE_RET_YUANBAO(2105, "更换vip系统返还的元宝"),
	AWARD_GENERAL_YUANBAO(2108, "通过奖励获得的普通元宝(非绑定)"),
	YIJIANZHONGQING_YUANBAO(2110,"一见钟情活动增加元宝"),
	GROWFUND_AWARD(2111, "成长基金奖励元宝"),
	WishingWell_Return_Yuanbao(2112, "许愿池返还元宝"),
	USE_PRESENT_ADD_YUANBAO(2114,"礼包获得元宝"),
	CHARGE_CONSUME_ADD_YUANBAO(2115, "充值消费送礼获得元宝(通用或绑定)"),
	CHARGE_RETURN(2116, "付费删档充值返还"),
	FASHION_RETURN(2117,"已有时装返还"),
	ADD_SMALL_SOUL_WHEEL(2118,"小魂玉转盘获得魂玉"),
	ADD_BIG_SOUL_WHEEL(2119,"大魂玉转盘获得魂玉"),
	FACTION_BOOTY(2120,"帮派分赃获得魂玉"),
	FACTIONMASTER_GIVE(2121,"帮主分配魂玉"),
	FACTION_DISBAND_GET(2122,"帮派解散获得魂玉"),
	ORNAMENT_RETURN(2123,"已有饰品返还"),		

	/**
	 * The 2201–2211 block.
	 */
	GM_ADD_STONE(2201, "GM添加"),
	ACHIEVEMENT(2202, "成就奖励"),
	AWARD(2203, "奖励发放"),
	Yuanbao_Exchange_Yinpiao(2204, "元宝兑换银票"), 
	SELL_ITEM(2205, "物品出售"),
	ANDROID_RETURN(2206, "安卓删档收费返还"),
	RECEIVE_HONGBAO(2207,"收红包增加"),
	WishingWell_Return_Yinpiao(2208,"许愿池返还银票"),
	Marry_GetMoney(2209,"结婚收礼"),
	ABANDON_FACTIONSTEALTASK(2210,"帮派窃取"), //放弃帮派窃取任务，返还
	USE_PRESENT_ADD_STONE(2211,"礼包获得银票"),

	/**
	 * 2301 to 2326, with 2312 unassigned.
	 */
	Cmd_Addexp(2301, "GM添加"),
	Fanpao_Addexp(2302, "翻牌经验奖励"),
	Cmd_Addlevel(2303, "Cmd_Addlevel添加"),
	Liangong_Award(2304, "练功区奖励"),
	Faction_Baoku(2305, "帮派宝库"),
	Kite_AddExp(2306,"经验风筝"),
	Task_Help(2307,"任务帮杀"),
	Faction_Battle_Prepare(2308,"帮派战准备区"),
	Faction_Battle_True(2309,"帮派战战斗区"),
	Level_Break69(2310,"69级等级突破"),
	Faction_Battle_InFaction(2311,"帮派战帮派地图烤火"),
	USE_PRESENT_ADD_EXP(2313,"礼包获得经验"),
	CAMPDAYTASK_EVERY_TASK_ADDEXP(2314,"阵营每日任务奖励经验"), 
	FREE_ADD_RETRIEVE_EXP(2315,"免费找回经验"),
	ITEM_ADD_RETRIEVE_EXP(2316,"道具找回经验"),
	HANGUP_GETEXP(2317, "挂机历练获得经验"),
	Exp_Rain(2318,"经验雨获得经验"),
	CAMP_BATTLE(2319, "阵营战获得经验"),
	GUARDS_BATTLE(2320, "保卫战获得经验"),
	Level_Break89(2321,"89级等级突破"),
	Level_Break95(2322,"95级等级突破"),
	Level_Break99(2323,"99级等级突破"),
	Territory_battle(2324,"领土战pve"),
	WuxingTask_GetExp(2325,"完成五行修炼任务获得经验"),
	Cmd_AddRobotlevel(2326,"Cmd_AddRobotlevel添加"),

	JOIN_FACTION(2401, "加入帮派"),
	FACTION_TASK_REWARD(2402, "帮派任务"), //帮派任务
	CREAT_FACTION(2403, "创建帮派"), //创建帮派
	BONUS_AddExp(2404, "帮派分红经验"),
	BONUS_AddMoney(2405, "帮派分红金币"),
	
	Active_Energy_Reward(2501, "活跃度活力奖励"), // 活跃度活力 奖励
	GM_Energy_Add(2502, "gm添加活力"), // gm添加
	
	/**
	 * Carries 2053, a value that falls inside the numeric range of the 2001 block, not the 2501
	 * block it is declared in. Because the lookup compares values, getEnumByFromType(2053) still
	 * returns this constant wherever it sits in the source.
	 */
	Shushan_PK_Activity_Timeover(2053,"蜀山论剑当天活动结束返还"),
	
	GM_ADD_ZHANGONG(2601, "gm神兵积分奖励"),
	
	YingFuExp_Add_Online(2701, "在线挂机获得"),
	YingFuExp_Add_Offline(2702, "离线挂机获得"),
	
	Holiday_Score_Reward(2801, "节日积分奖励"), // 节日积分奖励
	Holiday_Score_XMAS_LIKE(2802, "圣诞活动单次点赞获得"),
	Holiday_Score_XMAS_LIKED(2803, "圣诞活动单次被点赞获得"),
	Holiday_Score_XMAS_WISH(2804, "圣诞活动许愿获得"),
	Holiday_Score_XMAS_GIFT(2805, "圣诞活动送礼获得"),
	
	/**
	 * 2901 to 2903, then a lone 2921.
	 */
	GM_ADD_PETEXP(2901, "GM获得宠物经验"), // gm获得宠物经验
	BATTLE_ADD_PETEXP(2902, "战斗获得宠物经验"), // 战斗获得宠物经验
	USEITEM_PETEXP(2903, "使用道具获得宠物经验"), // 使用道具获得宠物经验
	Free_Pet(2921, "魂币积分奖励"), // 魂币积分奖励
	
	/**
	 * The 2941–2946 block.
	 */
	TradingGold_Return(2941, "交易行交易金币返还"), // 交易行交易金币返还
	TradingGold_Buy_Get(2942, "交易行交易金币卖家获得"), // 交易行交易金币卖家获得
	TradingGold_Exchange(2943, "元宝兑换交易金币获得"), // 元宝兑换交易金币获得
	TradingGold_GM(2944, "GM加交易金币"), // GM管理员指令
	TradingGold_CancalJingjia(2945, "交易行取消预订"), // 交易行取消竞价产生的返还
	STALLSHOP_SELL_AUDITING_TradingGold(2946, "交易卖家卖出商品审核通过操作获得"), //交易卖家卖出商品审核通过操作获得
	
	GROWFUND_GOLDLEAF(2961,"成长基金奖励金叶子"),
	GMADD_GOLDLEAF(2962,"GM指令添加金叶子"),
	
	XIAKEXINWU_NORMAL(2971,"侠客信物获得（非抽侠客）"),
	XIAKE_SKILL_RESET(2972,"侠客遗忘技能返还"),
	
	Lingfu_Breaks_Exchange(2976, "灵符碎片积分"),	

	Fengshen_Score_Exchange(2981, "封神积分"),	
	
	
	Drawing_Score_Exchange(2986, "图鉴积分"),	
	GM_ADD_DRAWINGSCORE(2987, "GM添加图鉴积分"),
	Activeness_To_WarSpirit(2991, "活跃度获得战灵"),	
	RetrieveExp_To_WarSpirit(2992, "找回经验获得战灵"),	


	/**
	 * 2993 to 2995 continue directly after the 2991–2992 pair.
	 */
	petdfStar_Score_Exchange(2993, "宠物守护星积分"),	
	GM_ADD_PETDEFENDSTARSCORE(2994, "GM添加宠物守护星积分"),
	petdfStar_Score_Destroy(2995, "守护星拆解"),
	
	Bell_Score_Exchange(2996, "铃铛积分"),	
	GM_ADD_BELLSCORE(2997, "GM添加铃铛积分"),	
	
	Lingyi_Score_Exchange(3001, "灵翼积分"),	
	Lingyi_Score_Destroy(3002, "灵翼拆解"),
	
	HuoBan_Score_Reset(3006, "伙伴突破返还"),//3006
	HuoBan_Score_breakup(3007, "侠客信物拆解"),//3007
	HuoBan_Score_Item_Breakup(3008, "道具拆解"),//3008

	Light_Score_Exchange(3011, "灯火积分"),	
	Light_Score_Destory(3012, "灯火积分拆解获得"),
	Light_Score_Seek(3013, "灯火积分抽签获得"),
	
	ZhenYuShou_Score_Exchange(3016, "镇御兽积分"),	
	ZhenYuShou_Score_Destroy(3017, "镇御兽拆解获得"),
	/**
	 * 3018 is the highest code declared.
	 */
	BattlePass_Score_Exchange(3018, "battlepass积分获取"),
			
	/**
	 * The lone semicolon ends the constant list. Java allows the comma after the last constant, so
	 * new constants can be appended above this line without touching the previous one.
	 */
	;
	/**
	 * The numeric code compared by getEnumByFromType. It is final and set once by the constructor.
	 */
	private final int fromType;
	/**
	 * The text label returned by getFromStr. Several constants share the same text, so it is never
	 * a unique key.
	 */
	private final String fromStr;
	
	/**
	 * Runs once per constant when the enum class initializes, storing the two values written in
	 * each declaration above.
	 */
	private ItemFromEnum(int fromType, String fromStr){
		this.fromType = fromType;
		this.fromStr = fromStr;
	}
	
	/**
	 * Finds the first constant whose code equals fromType, or Other if none matches. For example,
	 * 2053 yields Shushan_PK_Activity_Timeover even though it is declared after the 2501 entries,
	 * and 12345 yields Other.
	 */
	public static ItemFromEnum getEnumByFromType(int fromType){
		// values() returns a fresh copy of the constant array on every call, so each lookup
		// allocates that array and walks it from the first declared constant. The cost grows
		// linearly with the number of constants.
		for(ItemFromEnum e : ItemFromEnum.values()){
			// The loop returns at the first match. If two constants ever shared a code, the one
			// declared earlier would always win. getEnumByFromType(-1) matches on the first
			// comparison, while 3018 is checked against every constant before it.
			if(e.getFromType() == fromType){
				return e;
			}
		}
		// Reached for any code without a constant, such as -400 or 12345. getFromType() on this
		// result then gives 999, not the code that was passed in.
		return ItemFromEnum.Other;
	}
	
	/**
	 * Maps a score-type number to an exchange constant. Twelve listed values each get their own
	 * constant; anything else, including 0, negatives, or 8, gets Common_Score_Exchange (61).
	 */
	public static ItemFromEnum getEnumByScoreType(int scoreType){
		switch(scoreType){
		case 4:
			return ItemFromEnum.Festival_Score_Exchange;
		case 5:
			return ItemFromEnum.Friend_Score_Exchange;
		case 6:
			return ItemFromEnum.School_Score_Exchange;
		// No case here returns Wuxun_Value_Exchange (66) or Xiayi_Value_Exchange (67).
		case 7:
			return ItemFromEnum.Gongde_Value_Exchange;
		// Unlike the other cases, this one returns a constant with a negative code, -901. The rest
		// return 63, 64, 65, 68 or values from 2976 to 3016.
		case 19:
			return ItemFromEnum.Hunbi_Score_Exchange;
		// Cases 24 to 40 return constants from the 2976–3016 blocks. The case numbers are not
		// contiguous; for example 27, 28 and 30 to 37 take the default.
		case 24:
			return ItemFromEnum.Lingfu_Breaks_Exchange;
		case 25:
			return ItemFromEnum.Fengshen_Score_Exchange;
		case 26:
			return ItemFromEnum.Drawing_Score_Exchange;
		case 29:
			return ItemFromEnum.Lingyi_Score_Exchange;
		case 38:
			return ItemFromEnum.Light_Score_Exchange;
		case 39:
			return ItemFromEnum.petdfStar_Score_Exchange;
		case 40:
			return ItemFromEnum.ZhenYuShou_Score_Exchange;
		// Any score type not listed above ends up here.
		default:
			return ItemFromEnum.Common_Score_Exchange;
		}
	}
	
	/**
	 * Maps a task-type number to a reward constant. Only 1 and 3 to 7 have their own case; for
	 * example 2 or 8 yields Branch_Task (82).
	 */
	public static ItemFromEnum getEnumByTaskType(int taskType){
		switch(taskType){
		case 1:
			return ItemFromEnum.Major_Task;
		case 3:
			return ItemFromEnum.School_Task;
		case 4:
			return ItemFromEnum.Fuben_Task;
		case 5:
			return ItemFromEnum.CatchGhost_Task;
		case 6:
			return ItemFromEnum.TreasureMap_Task;
		case 7:
			return ItemFromEnum.Schoolcheckpoints_Task;
			
		// Case 2 has no entry, so it reaches this default along with every unlisted value.
		default:
			return ItemFromEnum.Branch_Task;
		}
	}

	/**
	 * Returns the stored code. getEnumByFromType(c.getFromType()) gives back c unless an
	 * earlier-declared constant carries the same code.
	 */
	public int getFromType() {
		return fromType;
	}

	/**
	 * Returns the label given at declaration. Because labels repeat across constants, this is for
	 * display only and cannot be mapped back to a single constant.
	 */
	public String getFromStr() {
		return fromStr;
	}

	
}
