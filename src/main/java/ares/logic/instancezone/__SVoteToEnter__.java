/*
 * Empty abstract base that puts SVoteToEnter under xio.Protocol.
 */
package ares.logic.instancezone;

import xio.Protocol;

abstract class __SVoteToEnter__ extends Protocol
{
}
