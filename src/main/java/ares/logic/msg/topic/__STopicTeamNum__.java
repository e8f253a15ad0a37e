/*
 * Empty abstract Protocol base that STopicTeamNum extends; it declares nothing.
 */
package ares.logic.msg.topic;

import xio.Protocol;

abstract class __STopicTeamNum__ extends Protocol  { 
}
