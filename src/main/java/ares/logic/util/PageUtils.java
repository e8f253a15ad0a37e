/*
 * Maps a 1-based page to inclusive start and end indices, clipped to the last item, or null past
 * the end. For example, 25 items on page 3 at 10 per page gives 20 to 24.
 */
package ares.logic.util;

public class PageUtils {

	public static PageInfo  getPageInfo(int totalNumber,int page,int onePageCount)
	{
		PageInfo info = new PageInfo();
		int startIndex = (page - 1) * onePageCount;
		//本页最后一条的下标
		int endIndex = page * onePageCount - 1;
		if(startIndex > totalNumber - 1)
		{
			//返回空表示没有数据
			return null;
		}
		else
		{
			if(endIndex > totalNumber - 1)
			{
				endIndex = totalNumber - 1;
			}
		}
		info.setStartIndex(startIndex);
		info.setEndIndex(endIndex);
		return info;
	}
}
