/*
 * Holds ChapterInfo entries in a NavigableMap keyed by Integer. The keys stay sorted, so floor,
 * ceiling and first or last lookups by chapter key are available.
 */
package xbean;

import java.util.NavigableMap;

import xdb.Bean;

public interface FairyDreamInfo extends Bean {
   public FairyDreamInfo copy();

   public FairyDreamInfo toPoolData();

   public FairyDreamInfo toData();

   public FairyDreamInfo toBean();

   public FairyDreamInfo toDataIf();

   public FairyDreamInfo toBeanIf();

   public NavigableMap<Integer, xbean.ChapterInfo> getChapter();

   public NavigableMap<Integer, xbean.ChapterInfo> getChapterAsData();
}
