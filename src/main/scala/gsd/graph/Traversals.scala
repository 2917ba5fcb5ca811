package gsd.graph

trait Traversals[T] 
{
  def g: Graph[T]  
  
  def mkGraphUsingBFS(root: T) =
    GraphBuilder.mkDirectedGraph(breadthFirstSearch(root))
  
  def breadthFirstSearch(root: T): List[(T,T)] = 
  {
    def children(v: T, visited: List[T]) = g.successors(v) -- visited
    
    breadthFirstSearch(root, children _)
  }  
  
  // For each node we keep track of its parent.
  def breadthFirstSearch(root: T, children: (T,List[T]) => Iterable[T]): List[(T,T)] = 
  {
    val q = children(root, Nil) map (root -> _) toList
      
    def bfs(q: List[(T,T)], acc: List[(T,T)]): List[(T,T)] = q match {
      case Nil => acc
      case (par, v) :: rest => 
        // Visited holds the root plus every target already emitted or queued.
        val visited = root :: (q ++ acc).map(_._2)
        bfs(rest ++ children(v, visited).map(v -> _), (par,v) :: acc)
    }
    
    // Acc is built by prepending, so reversing restores visit order.
    bfs(q, Nil).reverse
  }
}
