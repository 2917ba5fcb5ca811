package gsd.graph

import scala.collection.mutable.{PriorityQueue, HashSet}

object Prim 
{  
  def mkMST[V](g: WeightedGraph[V], root: V, pred: ((V,V), HashSet[V]) => Boolean): DirectedGraph[V] = 
  {   
    implicit def edge2ordered(e: (V,V)): Ordered[(V,V)] = new Ordered[(V,V)] {
      // The compare is negated so that PriorityQueue, which dequeues its largest element first,
      // hands out the lowest-weight edge first.
      def compare(e2: (V,V)) = -(g.weight(e) compare g.weight(e2))
    }
    
    // remove the edges at the head of the queue which only connect vertices contained in the set; 
    // they are redundant and will never *not* be rejected
    def dequeueRedundant(queue: PriorityQueue[(V,V)], set: HashSet[V]) {
      val redun = queue.clone.dequeueAll.takeWhile(e => (set contains e._1) && (set contains e._2))
      redun.foreach(x=> queue.dequeue) 
    }
    
    // Remove redundant edges from the edge queue. Then, iterate 
    // over the elements until an acceptable edge is found; 
    // do not remove said edge from the queue as it may later
    // become redundant.
    def findMinWeightEdge(function: ((V,V), HashSet[V]) => Boolean, 
                          queue: PriorityQueue[(V,V)], 
                          set: HashSet[V]): Option[(V,V)] = 
    {
      dequeueRedundant(queue, set)
      queue.clone.dequeueAll.find(e => function(e, set))
    }
    
    val queue = new PriorityQueue[(V,V)]
    val allVertices = Set() ++ g.vertices
    val vnew = new HashSet[V]
    val enew = new HashSet[(V,V)]
    
    // start from the root
    vnew += root
    // add all edges of the graph into the queue    
    queue ++= g.edges.toTuples
    
    // The loop ends only when vnew equals the graph's vertex set. If no acceptable edge remains
    // before then, it stops with an error.
    while (vnew != allVertices) {
      findMinWeightEdge(pred, queue, vnew) match {
        case Some((src,tar)) => 
          enew += (if (pred((src,tar), vnew)) (src,tar) else (tar,src))
          vnew += src
          vnew += tar
          
        case None =>   // print what went wrong
          println(vnew)
          error("ran out of edges?! Vnew:" + vnew + "\nV:" + allVertices)
      }
    }
    GraphBuilder.mkDirectedGraph(enew.toList)
  }
  
  def mkUpwardMST[V](g: WeightedGraph[V], root: V): DirectedGraph[V] = 
    // An edge is accepted when its target is already in the tree and its source is not, so edges
    // point toward the root.
    mkMST(g, root, (t: (V,V), set: HashSet[V]) => (set contains t._2) && !(set contains t._1))
     
  def mkDownwardMST[V](g: WeightedGraph[V], root: V): DirectedGraph[V] = 
    // This is the reverse of the upward rule: the source must be in the tree, so edges point away
    // from the root.
    mkMST(g, root, (t: (V,V), set: HashSet[V]) => (set contains t._1) && !(set contains t._2))
}
