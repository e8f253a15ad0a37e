/*
 * Empty abstract base that places its subclasses under xio.Protocol.
 */
package ares.logic.instancezone;

import xio.Protocol;

abstract class __SCancelVote__ extends Protocol
{
}
