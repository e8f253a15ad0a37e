/*
 * Empty package-private base that SUpdateChapterAward extends to inherit from Protocol.
 */
package ares.logic.pet;

import xio.Protocol;

abstract class __SUpdateChapterAward__ extends Protocol
{
}
