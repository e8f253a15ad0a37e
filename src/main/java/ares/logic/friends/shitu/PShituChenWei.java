/*
 * Adds, removes or renames one title for a role, driven by flags that the chained setters return
 * this to set. The procedure removes the title when isRemove is set and the role has it, and adds
 * it when isAdd is set and the role lacks it. It renames the title when isChangeName is set. In
 * the add and rename paths the configured title name is combined with name or newName, placed
 * before it (isPrevious), after it (isNext), or both.
 */
package ares.logic.friends.shitu;

import ares.logic.title.STitleConfig;
import ares.logic.title.Title;
import ares.logic.title.TitleManager;

import xdb.Procedure;

/**
 * 师徒称谓
 *
 */
public class PShituChenWei extends Procedure {
	private final long roleId;
	private final int titleId;
	/**
	 * By default the procedure removes and adds the title, and it does not rename.
	 */
	private String name = "";
	private boolean isAdd = true;

	private boolean isRemove = true;
	private boolean isChangeName = false;
	private String newName = "";
	private boolean isPrevious = false;
	private boolean isNext = false;

	public PShituChenWei(long roleId, int titleId) {
		this.roleId = roleId;
		this.titleId = titleId;
	}

	@Override
	protected boolean process() throws Exception {
		Title title = new Title(roleId, false);
		//如果需要移除旧的称谓，就会移除
		if (isRemove&&title.roleHasTitle(titleId)) {
			Title.removeTitle(roleId, titleId);
		}
		//如果需要添加称谓且角色没有该称谓，就会添加
		if (isAdd&&(!title.roleHasTitle(titleId))) {
			STitleConfig titleConfig = TitleManager.getTitleConfigById(titleId);
			String name_ = titleConfig.getTitlename();
			if (isPrevious) {
				name_ = name + name_;
			}
			if (isNext) {
				name_ = name_ + name;
			}
			// When neither position flag is set, the add passes an empty name instead of the
			// configured one. For example, with name "A" and config "X", isPrevious alone gives
			// "AX", isNext alone gives "XA", both give "AXA", and neither gives "".
			if (!isPrevious && !isNext) {
				name_ = "";
			}
			Title.addTitle(roleId, titleId, name_, -1L, true);
			title.onTitle(titleId);
		}
		// The rename path does not blank the name when neither flag is set, so the configured name
		// is passed unchanged.
		if (isChangeName) {
			STitleConfig titleConfig = TitleManager.getTitleConfigById(titleId);
			String name_ = titleConfig.getTitlename();
			if (isPrevious) {
				name_ = newName + name_;
			}
			if (isNext) {
				name_ = name_ + newName;
			}
			// 改变称谓
			Title.changeTitle(roleId, titleId, name_, -1L, true);
		}
		return true;
	}

	public PShituChenWei setName(String name) {
		this.name = name;
		return this;
	}

	public PShituChenWei setIsAdd(boolean isAdd) {
		this.isAdd = isAdd;
		return this;
	}

	public PShituChenWei setPrevious(boolean isPrevious) {
		this.isPrevious = isPrevious;
		return this;
	}

	public PShituChenWei setNext(boolean isNext) {
		this.isNext = isNext;
		return this;
	}

	public PShituChenWei setRemove(boolean isRemove) {
		this.isRemove = isRemove;
		return this;
	}

	public PShituChenWei setChangeName(boolean isChangeName) {
		this.isChangeName = isChangeName;
		return this;
	}

	public PShituChenWei setNewName(String newName) {
		this.newName = newName;
		return this;
	}
}
