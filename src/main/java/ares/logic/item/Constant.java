package ares.logic.item;

/**
 * 物品模块的常量。
 */
public interface Constant {

	/**
	 * 使用物品的结果（UseItemHandler.onUse、BasicItem.useToRole……）。
	 */
	public static enum UseResult {
		/** 使用成功，扣除用掉的物品 */
		SUCC,
		/** 使用失败，物品不动 */
		FAIL,
		/** 使用成功，但物品留在包裹里 */
		SUCC_NODEL,
		/** 结果要等之后的操作，物品先锁定（AbPUseItem.lockItem） */
		AWAIT,
	}
}
