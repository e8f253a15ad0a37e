/*
 * Package-private empty abstract subclass of xio.Protocol, declaring no members.
 */
package ares.logic.item;

import xio.Protocol;

abstract class __CCombineBianjieGem__ extends Protocol 
{
}
