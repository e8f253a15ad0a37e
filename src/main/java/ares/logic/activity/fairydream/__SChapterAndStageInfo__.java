/*
 * Empty abstract base that SChapterAndStageInfo extends to become an xio Protocol.
 */
package ares.logic.activity.fairydream;

import xio.Protocol;

abstract class __SChapterAndStageInfo__ extends Protocol {
}
