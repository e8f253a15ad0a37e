/*
 * When a role comes online, copies its custom avatar URL into its personal-space album, but only
 * if custom avatars are enabled for the role and the album does not already hold that photo.
 */
package ares.logic;

import ares.logic.role.CustomAvatarRole;

import xdb.Procedure;

public class PRoleOnline extends Procedure {
	private final long roleId;
	
	public PRoleOnline(long roleId){
		this.roleId = roleId;
	}
	
	@Override
	protected boolean process() throws Exception {
		CustomAvatarRole customAvatarRole = CustomAvatarRole.getCustomAvatarRole(roleId, false);
		if(!customAvatarRole.isCustomAvatar() // 没开启自定义头像
				){
			// Both early exits return false, so the procedure reports failure when there is
			// nothing to add.
			return false;
		}
		
		// 自动将自定义头像照片放入相册
		PersonalSpaceRole personalSpaceRole = PersonalSpaceRole.getPersonalSpaceRole(roleId, false);
		String avatarUrl = customAvatarRole.getAvatarUrl();
		if(personalSpaceRole.checkHavePhoto(avatarUrl)){
			return false;
		}
		personalSpaceRole.addAlbumPhoto(avatarUrl);

		return true;
	}
	

}
