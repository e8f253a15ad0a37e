/*
 * Empty abstract Protocol base that STopicInfo extends; it adds nothing.
 */
package ares.logic.msg.topic;

import xio.Protocol;

abstract class __STopicInfo__ extends Protocol  { 
}
